package com.mirofen.comex.data.models.reactions;

/**
 * An entry of the "likes" list of ReactionsResponse: reaction like (1).
 */
public class LikesItem extends ReactionItem {
}
