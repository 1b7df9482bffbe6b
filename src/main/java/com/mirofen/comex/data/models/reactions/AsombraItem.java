package com.mirofen.comex.data.models.reactions;

/**
 * An entry of the "asombra" list of ReactionsResponse: reaction asombra (2).
 */
public class AsombraItem extends ReactionItem {
}
