/*
 * In-app purchases, each with an Android and an iOS SKU; only REMOVE_ADS uses two different
 * strings, while the coin packs pass one string that serves both platforms.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

public enum IAP
{
    @SerializedName("ra")
    REMOVE_ADS("sku_removeads", "sku_removeads_onemorebubble"),
    @SerializedName("XS")
    XS("sku_coinpack_xs"),
    @SerializedName("S")
    S("sku_coinpack_s"),
    @SerializedName("M")
    M("sku_coinpack_m"),
    @SerializedName("L")
    L("sku_coinpack_l"),
    @SerializedName("XL")
    XL("sku_coinpack_xl");

    private final String androidSku;
    private final String iosSku;

    private IAP(String androidSku, String iosSku)
    {
        this.androidSku = androidSku;
        this.iosSku = iosSku;
    }

    private IAP(String androidAndIosSku)
    {
        this.androidSku = androidAndIosSku;
        this.iosSku = androidAndIosSku;
    }

    /**
     * Compares each constant's Android SKU with equals in declaration order and returns null when
     * nothing matches, including when sku is null.
     */
    public static IAP findByAndroidSku(String sku)
    {
        for (IAP iap : IAP.values())
        {
            if (iap.androidSku.equals(sku))
            {
                return iap;
            }
        }
        return null;
    }

    public final String getAndroidSku()
    {
        return androidSku;
    }
}
