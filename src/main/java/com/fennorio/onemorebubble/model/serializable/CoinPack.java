/*
 * Five coin packs, each pairing a coin amount with the IAP that sells it; findByIap maps a
 * purchased IAP back to its pack.
 */
package com.fennorio.onemorebubble.model.serializable;

import com.google.gson.annotations.SerializedName;

public enum CoinPack
{
    @SerializedName("XS")
    XS(300, IAP.XS),
    @SerializedName("S")
    S(550, IAP.S),
    @SerializedName("M")
    M(1200, IAP.M),
    @SerializedName("L")
    L(3000, IAP.L),
    @SerializedName("XL")
    XL(5000, IAP.XL);

    private final int coins;
    private final IAP iap;

    private CoinPack(int coins, IAP iap)
    {
        this.coins = coins;
        this.iap = iap;
    }

    /**
     * Scans every pack in order and returns null for an IAP that no pack uses, such as REMOVE_ADS,
     * or for null.
     */
    public static CoinPack findByIap(IAP iap)
    {
        for (CoinPack cp : CoinPack.values())
        {
            if (cp.iap.equals(iap))
            {
                return cp;
            }
        }
        return null;
    }

    public final int getCoins()
    {
        return coins;
    }

    public final IAP getIap()
    {
        return iap;
    }
}
