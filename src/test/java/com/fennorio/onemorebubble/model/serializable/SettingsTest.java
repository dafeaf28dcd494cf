/*
 * Checks how Settings and its product enums round-trip through Gson: short JSON keys and enum
 * codes, alternate keys accepted on read, a field written only up to format version 4, a coin
 * total that must agree with its stored parts, a write-once first-version value, and lookups from
 * a store SKU to a product and from a product to a coin pack.
 */
package com.fennorio.onemorebubble.model.serializable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Modifier;
import org.junit.Test;

public class SettingsTest
{
    /** The Gson that SettingsStore builds: format version 5, static and transient fields left out. */
    private static final Gson GSON = new GsonBuilder().setVersion(5.0)
            .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT).create();

    @Test
    public void coinTotalChangedWithoutItsPartsReadsZero()
    {
        Settings settings = new Settings();
        // The coins are stored as a total plus two parts, here 3 and 7 summing to 10.
        settings.setCoins(10);
        assertEquals(10, settings.getCoins());
        String json = GSON.toJson(settings);
        assertTrue(json, json.contains("\"coi\":{\"total\":10,\"first\":3,\"second\":7}"));
        // Raising only the total to 9999 leaves it at odds with parts that still sum to 10, so the
        // loaded value reads 0.
        Settings tampered = GSON.fromJson(json.replace("\"total\":10", "\"total\":9999"), Settings.class);
        assertEquals(0, tampered.getCoins());
    }

    @Test
    public void findsProductsBySkuAndPacksByProduct()
    {
        assertSame(IAP.REMOVE_ADS, IAP.findByAndroidSku("sku_removeads"));
        assertSame(IAP.M, IAP.findByAndroidSku("sku_coinpack_m"));
        // An unknown SKU and null both give null rather than throwing.
        assertNull(IAP.findByAndroidSku("sku_unknown"));
        assertNull(IAP.findByAndroidSku(null));
        assertSame(CoinPack.XL, CoinPack.findByIap(IAP.XL));
        // The XL pack is worth 5000 coins, and a product that is not a coin pack maps to no pack.
        assertEquals(5000, CoinPack.findByIap(IAP.XL).getCoins());
        assertNull(CoinPack.findByIap(IAP.REMOVE_ADS));
        assertNull(CoinPack.findByIap(null));
    }

    @Test
    public void writesShortKeysAndReadsThemBack()
    {
        Settings settings = new Settings();
        settings.setSound(false);
        settings.setGameMode(GameMode.COLORS);
        settings.setControls(Controls.SLINGSHOT);
        settings.addPowerUpUpgrade(PowerUpUpgrade.WAVE);
        settings.getAchievementsComplete().add(AppstoreAchievementDefinition.UPGRADED);
        String json = GSON.toJson(settings);
        // Each field is written under a three-letter key and enums under short codes: COLORS as c,
        // SLINGSHOT as s, WAVE as uwv, and UPGRADED as its achievement id.
        assertTrue(json, json.contains("\"snd\":false") && json.contains("\"gam\":\"c\"")
                && json.contains("\"ctr\":\"s\"") && json.contains("\"pus\":[\"uwv\"]")
                && json.contains("\"acc\":[\"ach_up\"]"));
        Settings back = GSON.fromJson(json, Settings.class);
        assertFalse(back.isSound());
        assertSame(GameMode.COLORS, back.getGameMode());
        assertSame(Controls.SLINGSHOT, back.getControls());
        assertTrue(back.getPowerUpUpgradeSet().contains(PowerUpUpgrade.WAVE));
        assertTrue(back.getAchievementsComplete().contains(AppstoreAchievementDefinition.UPGRADED));
    }

    @Test
    public void acceptsAlternateKeysAndSkipsTheRetiredField()
    {
        // The long names vibration and gameMode are read as alternates, and pool is accepted for
        // COLORS.
        Settings settings = GSON.fromJson("{\"vibration\":false,\"gameMode\":\"pool\",\"rac\":true}", Settings.class);
        assertFalse(settings.isVibration());
        assertSame(GameMode.COLORS, settings.getGameMode());
        // rateAppClicked is only kept up to format version 4
        assertFalse(GSON.toJson(settings).contains("\"rac\""));
        // A Gson with no version limit still writes the field, as false, which shows that the
        // rac:true given on read was skipped too.
        assertTrue(new Gson().toJson(settings).contains("\"rac\":false"));
    }

    @Test
    public void firstVersionRunIsWriteOnce()
    {
        Settings settings = new Settings();
        // Until it is set, the value reads no_version.
        assertTrue(GSON.toJson(settings).contains("\"fvr\":\"no_version\""));
        settings.setFirstVersionRun("1.2");
        // The second call leaves the first value in place.
        settings.setFirstVersionRun("1.3");
        assertTrue(GSON.toJson(settings).contains("\"fvr\":\"1.2\""));
    }
}
