package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

public enum IAP
{
    @b_2("ra")
    REMOVE_ADS("sku_removeads", "sku_removeads_onemorebubble"),
    @b_2("XS")
    XS("sku_coinpack_xs"),
    @b_2("S")
    S("sku_coinpack_s"),
    @b_2("M")
    M("sku_coinpack_m"),
    @b_2("L")
    L("sku_coinpack_l"),
    @b_2("XL")
    XL("sku_coinpack_xl");

    private final String androidSku;
    private final String iosSku;

    /**
     * Only REMOVE_ADS has a different SKU on each platform; the other constants share one string.
     */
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
     * Compares only the Android SKU; returns null for an unknown or null sku.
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
