package com.fennorio.onemorebubble.model.serializable;

import L2.b_2;

public enum CoinPack
{
    @b_2("XS")
    XS(300, IAP.XS),
    @b_2("S")
    S(550, IAP.S),
    @b_2("M")
    M(1200, IAP.M),
    @b_2("L")
    L(3000, IAP.L),
    @b_2("XL")
    XL(5000, IAP.XL);

    private final int coins;
    private final IAP iap;

    private CoinPack(int coins, IAP iap)
    {
        this.coins = coins;
        this.iap = iap;
    }

    /**
     * Returns null when no pack uses the given IAP, as for REMOVE_ADS, or when iap is null.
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
