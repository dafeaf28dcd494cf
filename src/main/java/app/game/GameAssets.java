package app.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.BitmapFontLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import app.sound.SoundClip;

import com.badlogic.gdx.assets.loaders.SkinLoader;

import java.util.HashMap;


public final class GameAssets implements Disposable
{
	public static final Color PALETTE_1 = new Color(956903423);
	public static final Color PALETTE_2 = new Color(1075460607);
	public static final Color PALETTE_3 = new Color(1480611071);
	/**
	 * Must stay below PALETTE_1: static fields initialize in order, and reading PALETTE_1 before
	 * it is set would throw NullPointerException.
	 */
	public static final Color PALETTE_4 = new Color(PALETTE_1.r,PALETTE_1.g,
			PALETTE_1.b,0.95f);

	public static final Color PALETTE_5 = new Color(-370939649);
	public static final Color PALETTE_6 = new Color(-218959105);
	public static final Color PALETTE_7 = new Color(-168609793);
	public static final Color PALETTE_8 = new Color(-442095105);

	public static final Color PALETTE_9 = new Color(11183103);
	/**
	 * Reuses PALETTE_9's first three components with 0.4 as the fourth; the same ordering rule as
	 * PALETTE_4 applies.
	 */
	public static final Color PALETTE_10 = new Color(PALETTE_9.r,PALETTE_9.g,
			PALETTE_9.b,0.4f);
	public static final Color PALETTE_11 = new Color(PALETTE_5.r,PALETTE_5.g,
			PALETTE_5.b,0.4f);
	public static final Color PALETTE_12 = new Color(Color.WHITE.r,
			Color.WHITE.g,
			Color.WHITE.b,0.5f);
	public static final Color PALETTE_13 = new Color(Color.SCARLET.r,
			Color.SCARLET.g,
			Color.SCARLET.b,0.5f);
	public static final Color PALETTE_14 = new Color(Color.SCARLET.r,
			Color.SCARLET.g,
			Color.SCARLET.b,0.1f);
	public static final Color PALETTE_15 = new Color(Color.CHARTREUSE.r,
			Color.CHARTREUSE.g,
			Color.CHARTREUSE.b,0.5f);

	// 1 = SD, 2 = MD, 3 = HD asset set
	public final int densityLevel;

	public final ObjectMap<Color,Drawable> overlayCache = new ObjectMap<Color,Drawable>();
	public final ObjectMap<Color,Label.LabelStyle> textureCache = new ObjectMap<Color,Label.LabelStyle>();
	public final ObjectMap<Color,Label.LabelStyle> regionCache = new ObjectMap<Color,Label.LabelStyle>();
	public final ObjectMap<Color,Label.LabelStyle> entryCache = new ObjectMap<Color,Label.LabelStyle>();

	public Skin mainAtlas;
	public Skin menuAtlas;
	public Skin loadingAtlas;
	public Skin tutorialAtlas;
	public Skin ninePatchAtlas;
	public Skin toastAtlas;

	// The fonts of the bubbles' hit points, from the biggest bubbles' to the smallest's.
	public FontSource largestFont;
	public FontSource largeFont;
	public FontSource mediumFont;
	public FontSource smallFont;
	public ParticleEffect mainFont;

	public BitmapFont popTexture;
	public BitmapFont logoTexture;

	public BitmapFont cursorTexture;
	public BitmapFont shadowTexture;
	public BitmapFont bubbleTexture;
	public BitmapFont backgroundTexture;
	public BitmapFont coinTexture;
	public BitmapFont buttonTexture;

	public final AssetManager assetManager;
	public Texture soundBank;
	
	
	/**
	 * Returns the cached entry for the given color, creating and caching it on first use.
	 */
	public static Label.LabelStyle getOrCreateEntry(final ObjectMap m, final Color color, final BitmapFont t)
	{
		// Keyed by color only: a later call with the same color but another texture t returns the
		// first cached entry.
		Label.LabelStyle entry = (Label.LabelStyle) m.get(color);
		
		if(entry==null)
		{
			entry = new Label.LabelStyle(t, color);
			m.put(color, entry);
		}
		
		return entry;
	}

	public GameAssets()
	{
		final InternalFileHandleResolver resolver = new InternalFileHandleResolver();
		assetManager = new AssetManager(resolver);

		// Skins are loaded through a resolver that always returns the empty skin file
		assetManager.setLoader(Skin.class, new SkinLoader(new EmptySkinLoader()));

		final Graphics metrics = Gdx.graphics;

		// Tests are strict and either value is enough: c=1080 gives 3; c=800, d=1280 gives 2;
		// c=720, d=960 gives 1. Only levels 1 to 3 are valid for FileInfoJsonAdapter.
		if(metrics.getWidth()>1008 || metrics.getHeight()>1344)
		{
			densityLevel = 3;
		}
		else if(metrics.getWidth()>720 || metrics.getHeight()>960)
		{
			densityLevel = 2;
		}
		else
		{
			densityLevel = 1;
		}

		final com.badlogic.gdx.Application logger = Gdx.app;
		// Must follow the densityLevel assignment, since the suffix is looked up from it.
		logger.log( "OneMoreBubble:", "Resolution Assets set to "+FileInfoJsonAdapter.getResolutionSuffix(densityLevel) );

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
	 * Queues every atlas (as a skin over it), the font (its pages are in the fonts atlas) and the
	 * sounds; finishLoading takes them once assetManager has loaded them.
	 */
	public final void load()
	{
		for(int id=1;id<=7;id++)
		{
			// The skin file always resolves to the empty skin, so it is keyed apart from its atlas.
			assetManager.load(getSkinName(id), Skin.class, new SkinLoader.SkinParameter(getAtlasPath(id)));
		}
		final BitmapFontLoader.BitmapFontParameter fontParameter = new BitmapFontLoader.BitmapFontParameter();
		fontParameter.atlasName = getAtlasPath(5);
		assetManager.load(getFontPath(FONT), BitmapFont.class, fontParameter);
		for(final SoundEffect effect : SoundEffect.values())
		{
			assetManager.load(effect.fileName+soundExtension, Sound.class);
		}
	}

	public final void finishLoading()
	{
		loadingAtlas = assetManager.get(getSkinName(1), Skin.class);
		mainAtlas = assetManager.get(getSkinName(2), Skin.class);
		menuAtlas = assetManager.get(getSkinName(3), Skin.class);
		ninePatchAtlas = assetManager.get(getSkinName(4), Skin.class);
		tutorialAtlas = assetManager.get(getSkinName(6), Skin.class);
		toastAtlas = assetManager.get(getSkinName(7), Skin.class);
		// One font serves plain text and headings.
		coinTexture = assetManager.get(getFontPath(FONT), BitmapFont.class);
		cursorTexture = coinTexture;
		// The hit points are in the same font at every size; the labels scale it.
		largestFont = new FontSource(Gdx.files.internal(getFontPath(FONT)), coinTexture.getRegions());
		largeFont = largestFont;
		mediumFont = largestFont;
		smallFont = largestFont;
		for(final SoundEffect effect : SoundEffect.values())
		{
			soundMap.put(effect, new SoundClip(assetManager.get(effect.fileName+soundExtension, Sound.class)));
		}
	}

	private String getSkinName(final int id)
	{
		return getAtlasPath(id).replace(".txt", "");
	}

	public static final String FONT = "font";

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
	public final Drawable getColorDrawable(final Color color)
	{
		// Built from tutorialAtlas once per color, so tutorialAtlas must be loaded before the
		// first call with any new color.
		if(!overlayCache.containsKey(color))
		{
			overlayCache.put(color, tutorialAtlas.newDrawable("overlay", color));
		}
		return overlayCache.get(color);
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

	/** The main menu asks for the bubble drawable under this name. */
	public final Drawable getBubbleDrawable(final float density) { return getBubbleTexture(density); }

	/**
	 * Gets the bubble drawable whose size fits the provided scaling factor.
	 */
	public final Drawable getBubbleTexture(final float density)
	{
		// Each threshold halves the one before. Comparisons are strict, so 0.7777778 itself gets
		// bubble100 and 2.0 gets bubble400. menuAtlas must be loaded.
		if(density>6.2222223f)
		{
			return this.menuAtlas.getDrawable("bubbles/bubble1200");
		}
		else if(density>3.1111112f)
		{
			return this.menuAtlas.getDrawable("bubbles/bubble800");
		}
		else if(density>1.5555556f)
		{
			return this.menuAtlas.getDrawable("bubbles/bubble400");
		}
		else if(density>0.7777778f)
		{
			return this.menuAtlas.getDrawable("bubbles/bubble200");
		}
		else
		{
			return this.menuAtlas.getDrawable("bubbles/bubble100");
		}
	}

	@Override
	public final void dispose()
	{
		if(assetManager!=null)
		{
			assetManager.dispose();
		}
	}

	public static final class EmptySkinLoader implements FileHandleResolver
	{
		@Override
		public final FileHandle resolve(final String fileName)
		{
			// fileName is ignored, so every skin request resolves to the same file.
			return Gdx.files.internal("skins/empty.json");
		}
	}

	/**
	 * Makes copies of one font, each with data of its own, since a label scales its font's data.
	 */
	public static final class FontSource
	{
		public final FileHandle file;
		public final Array<TextureRegion> regions;

		public FontSource(final FileHandle file, final Array<TextureRegion> regions)
		{
			this.file = file;
			this.regions = regions;
		}

		public final BitmapFont create()
		{
			// Drawn in world units, where whole-unit glyph positions would scatter the letters.
			return new BitmapFont(new BitmapFont.BitmapFontData(file, false), regions, false);
		}
	}
}
