/*
 * Six achievements, each holding a short key equal to its Gson serialized name, so the JSON form
 * and the string from getKey are the same for every constant.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

public enum AppstoreAchievementDefinition
{
    @SerializedName("ach_ba")
    BUBBLE_ADEPT("ach_ba"),
    @SerializedName("ach_be")
    BUBBLE_EXPERT("ach_be"),
    @SerializedName("ach_bm")
    BUBBLE_MASTER("ach_bm"),
    @SerializedName("ach_ps")
    POP_STAR("ach_ps"),
    @SerializedName("ach_om")
    ONE_MORE_BUBBLE("ach_om"),
    @SerializedName("ach_up")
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
