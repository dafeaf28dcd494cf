package app.game;

import J1.H_2;

import K0.v_2;

import L0.g_2;

import M0.i_2;
import M0.x_2;

import app.sound.SoundClip;

import j0.l_2;

import java.util.HashMap;

import q0.j_2;

public final class GameAssets implements i_2
{
	public static final q0.a_2 PALETTE_1 = new q0.a_2(956903423);
	public static final q0.a_2 PALETTE_2 = new q0.a_2(1075460607);
	public static final q0.a_2 PALETTE_3 = new q0.a_2(1480611071);
	/**
	 * Must stay below PALETTE_1: static fields initialize in order, and reading PALETTE_1 before
	 * it is set would throw NullPointerException.
	 */
	public static final q0.a_2 PALETTE_4 = new q0.a_2(PALETTE_1.a,PALETTE_1.b,
			PALETTE_1.c,0.95f);

	public static final q0.a_2 PALETTE_5 = new q0.a_2(-370939649);
	public static final q0.a_2 PALETTE_6 = new q0.a_2(-218959105);
	public static final q0.a_2 PALETTE_7 = new q0.a_2(-168609793);
	public static final q0.a_2 PALETTE_8 = new q0.a_2(-442095105);

	public static final q0.a_2 PALETTE_9 = new q0.a_2(11183103);
	/**
	 * Reuses PALETTE_9's first three components with 0.4 as the fourth; the same ordering rule as
	 * PALETTE_4 applies.
	 */
	public static final q0.a_2 PALETTE_10 = new q0.a_2(PALETTE_9.a,PALETTE_9.b,
			PALETTE_9.c,0.4f);
	public static final q0.a_2 PALETTE_11 = new q0.a_2(PALETTE_5.a,PALETTE_5.b,
			PALETTE_5.c,0.4f);
	public static final q0.a_2 PALETTE_12 = new q0.a_2(q0.a_2.e.a,
			q0.a_2.e.b,
			q0.a_2.e.c,0.5f);
	public static final q0.a_2 PALETTE_13 = new q0.a_2(q0.a_2.F.a,
			q0.a_2.F.b,
			q0.a_2.F.c,0.5f);
	public static final q0.a_2 PALETTE_14 = new q0.a_2(q0.a_2.F.a,
			q0.a_2.F.b,
			q0.a_2.F.c,0.1f);
	public static final q0.a_2 PALETTE_15 = new q0.a_2(q0.a_2.t.a,
			q0.a_2.t.b,
			q0.a_2.t.c,0.5f);

	// 1 = SD, 2 = MD, 3 = HD asset set
	public final int densityLevel;

	public final x_2<q0.a_2,g_2> overlayCache = new x_2<q0.a_2,g_2>();
	public final x_2<q0.a_2,K0.i_2.a_2> textureCache = new x_2<q0.a_2,K0.i_2.a_2>();
	public final x_2<q0.a_2,K0.i_2.a_2> regionCache = new x_2<q0.a_2,K0.i_2.a_2>();
	public final x_2<q0.a_2,K0.i_2.a_2> entryCache = new x_2<q0.a_2,K0.i_2.a_2>();

	public v_2 mainAtlas;
	public v_2 menuAtlas;
	public v_2 loadingAtlas;
	public v_2 tutorialAtlas;
	public v_2 ninePatchAtlas;
	public v_2 toastAtlas;

	public r0.e_2 smallFont;
	public r0.e_2 mainFont;

	public r0.a_2 popTexture;
	public r0.a_2 logoTexture;

	public r0.a_2 cursorTexture;
	public r0.a_2 shadowTexture;
	public r0.a_2 bubbleTexture;
	public r0.a_2 backgroundTexture;
	public r0.a_2 coinTexture;
	public r0.a_2 buttonTexture;

	public final i0.c_2 assetManager;
	public j_2 soundBank;
	
	
	/**
	 * Returns the cached entry for the given color, creating and caching it on first use.
	 */
	public static K0.i_2.a_2 getCachedStyle(final x_2 m, final q0.a_2 color, final r0.a_2 t)
	{
		// Keyed by color only: a later call with the same color but another texture t returns the
		// first cached entry.
		K0.i_2.a_2 entry = (K0.i_2.a_2) m.f(color);
		
		if(entry==null)
		{
			entry = new K0.i_2.a_2(t, color);
			m.k(color, entry);
		}
		
		return entry;
	}

	public GameAssets()
	{
		final H_2 resolver = new H_2(17);
		assetManager = new i0.c_2(resolver);

		// Skins are loaded through a resolver that always returns the empty skin file
		assetManager.G(v_2.class, new l_2(new EmptySkinLoader()));

		final m0.j_2 metrics = D2.a_2.e;

		// Tests are strict and either value is enough: c=1080 gives 3; c=800, d=1280 gives 2;
		// c=720, d=960 gives 1. Only levels 1 to 3 are valid for FileInfoJsonAdapter.
		if(metrics.c>1008 || metrics.d>1344)
		{
			densityLevel = 3;
		}
		else if(metrics.c>720 || metrics.d>960)
		{
			densityLevel = 2;
		}
		else
		{
			densityLevel = 1;
		}

		final m0.b_2 logger = D2.a_2.d;
		// Must follow the densityLevel assignment, since the suffix is looked up from it.
		logger.h( "OneMoreBubble:", "Resolution Assets set to "+FileInfoJsonAdapter.getResolutionSuffix(densityLevel) );

		soundMap = new HashMap<SoundEffect,SoundClip>();

		soundExtension = ".ogg";
	}

	public final HashMap<SoundEffect,SoundClip> soundMap;
	public final String soundExtension;

	public static enum SoundEffect
	{
		AIM_LOCK("aimlock",0.5f),
		BALL_SHOOT("ballshoot"),
		BALL_EXPLOSION("ballexplosion"),
		WALL_HIT(),
		BUBBLE_HIT(0,"bubblehit"),
		BUBBLE_POP_1("bubblepop1"),
		BUBBLE_POP_2("bubblepop2"),
		BUBBLE_POP_3("bubblepop3"),
		BUBBLE_POP_4("bubblepop4"),
		BUBBLE_POP_5("bubblepop5"),
		BUBBLE_GROW(0,"bubblegrow"),
		COUNTDOWN("countdown",0.4f),
		POWERUP_DOUBLE_HIT("powerupdouble"),
		POWERUP_WAVE("powerupwave"),
		POWERUP_SPEED("powerupspeed"),
		POWERUP_TARGET("poweruptarget"),
		POWERUP_MULTIBALL("poweruptarget"),
		COMBO_NOTIFICATION("combonotification",0.4f),
		CLICK("click",0.7f),
		BACK("click",0.7f),
		COIN("coin",0.4f),
		COIN_COMBO("coincombo",0.4f),
		BOOSTER("booster"),
		BUTTON_GROW("buttongrow",0.4f),
		SWOOSH("swoosh",0.5f),
		CAMERA("camera"),
		CLEAR("clear"),
		UNDO("undo");

		public final String fileName;
		public final boolean queued;
		public final float volume;
		/**
		 * Plain effects: not queued, full volume.
		 */
		private SoundEffect(final String fileFormat)
		{
			this.fileName = fileFormat;
			this.queued = false;
			this.volume = 1f;
		}
		private SoundEffect(final String fileFormat, final float volume)
		{
			this.fileName = fileFormat;
			this.queued = false;
			this.volume = volume;
		}
		// the int argument only selects this constructor, which marks the effect as queued
		private SoundEffect(final int queuedMarker, final String fileFormat)
		{
			this.fileName = fileFormat;
			this.queued = true;
			this.volume = 1f;
		}
		/**
		 * Only WALL_HIT uses this: fixed file "wallhit", queued, half volume.
		 */
		private SoundEffect()
		{
			this.fileName = "wallhit";
			this.queued = true;
			this.volume = 0.5f;
		}
	}

	/**
	 * @return the scale factor of the current resolution multiplied by a fixed base factor.
	 */
	public final float getDensityScale()
	{
		// E.g. level 1 gives 2 × 0.0064814813 ≈ 0.01296; level 3 gives 0.0064814813.
		return FileInfoJsonAdapter.getScaleFactor(densityLevel)*0.0064814813f;
	}

	/**
	 * Gets the "overlay" drawable tinted with the given color, creating and caching it on first use.
	 */
	public final g_2 getOverlay(final q0.a_2 color)
	{
		// Built from tutorialAtlas once per color, so tutorialAtlas must be loaded before the
		// first call with any new color.
		if(overlayCache.i(color) < 0)
		{
			overlayCache.k(color, tutorialAtlas.u("overlay", color));
		}
		return overlayCache.f(color);
	}

	/**
	 * Gets the path of an atlas file inside the folder of the current resolution.
	 * @return the path of the specified atlas as expected by the assetManager
	 */
	public final String getAtlasPath(final int id)
	{
		String atlasName;

		// Ids 1 to 7 only; any other id throws NullPointerException. E.g. level 2 with id 2 gives
		// "MD/main.txt".
		switch(id)
		{
			case 2:
				atlasName = "main";
				break;
			case 1:
				atlasName = "loading";
				break;
			case 3:
				atlasName = "menu";
				break;
			case 6:
				atlasName = "tutorial";
				break;
			case 4:
				atlasName = "ninepatch";
				break;
			case 5:
				atlasName = "fonts";
				break;
			case 7:
				atlasName = "toasts";
				break;
			default:
				throw null;
		}

		return FileInfoJsonAdapter.getResolutionSuffix(densityLevel)+"/"+atlasName+".txt";
	}

	public final String getFontPath(final String name)
	{
		// The suffix goes right after the name with no folder, e.g. "font" at level 3 gives
		// "fontHD.fnt".
		return name+FileInfoJsonAdapter.getResolutionSuffix(densityLevel)+".fnt";
	}

	/**
	 * Gets the bubble drawable whose size fits the provided scaling factor.
	 */
	public final g_2 getBubbleTexture(final float density)
	{
		// Each threshold halves the one before. Comparisons are strict, so 0.7777778 itself gets
		// bubble100 and 2.0 gets bubble400. menuAtlas must be loaded.
		if(density>6.2222223f)
		{
			return this.menuAtlas.g("bubbles/bubble1200");
		}
		else if(density>3.1111112f)
		{
			return this.menuAtlas.g("bubbles/bubble800");
		}
		else if(density>1.5555556f)
		{
			return this.menuAtlas.g("bubbles/bubble400");
		}
		else if(density>0.7777778f)
		{
			return this.menuAtlas.g("bubbles/bubble200");
		}
		else
		{
			return this.menuAtlas.g("bubbles/bubble100");
		}
	}

	@Override
	public final void a()
	{
		if(assetManager!=null)
		{
			assetManager.a();
		}
	}

	public static final class EmptySkinLoader implements j0.e_2
	{
		@Override
		public final p0.a_2 a(final String fileName)
		{
			// fileName is ignored, so every skin request resolves to the same file.
			return D2.a_2.h.a("skins/empty.json");
		}
	}
}
