package com.mirofen.comex.data.models.reactions;

/**
 * An entry of the "entristece" list of ReactionsResponse: reaction entristece (3).
 */
public class EntristeceItem extends ReactionItem {
}
