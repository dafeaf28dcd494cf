package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

/**
 * Each key appears twice, in the annotation and in the constructor, and the two match for every
 * constant.
 */
public enum AppstoreAchievementDefinition
{
    @b_2("ach_ba")
    BUBBLE_ADEPT("ach_ba"),
    @b_2("ach_be")
    BUBBLE_EXPERT("ach_be"),
    @b_2("ach_bm")
    BUBBLE_MASTER("ach_bm"),
    @b_2("ach_ps")
    POP_STAR("ach_ps"),
    @b_2("ach_om")
    ONE_MORE_BUBBLE("ach_om"),
    @b_2("ach_up")
    UPGRADED("ach_up");

    private AppstoreAchievementDefinition(String key)
    {
        this.key = key;
    }

    private String key;

    public final String getKey()
    {
        return key;
    }
}
