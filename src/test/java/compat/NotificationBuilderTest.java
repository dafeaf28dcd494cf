/*
 * Tests NotificationBuilder and its Action, RemoteInput and style types on Robolectric, setting
 * the reported SDK level through reflection to reach older-platform branches. Built notifications
 * are checked through their extras: title, text, channel, custom extras, actions, and the compat
 * template class name a style records. The tests also cover large-icon scaling below API 27, the
 * 5120-character text cap, and the two-way link between a style and its builder.
 */
package compat;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import androidx.core.graphics.drawable.IconCompat;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationBuilderTest
{
    private static final String TEMPLATE = "androidx.core.app.extra.COMPAT_TEMPLATE";
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreSdk()
    {
        // Resetting to 35 keeps a level lowered by one test from leaking into the next.
        setSdk(35);
    }

    /**
     * Overwrites the static Build.VERSION.SDK_INT that the platform version checks read.
     */
    private static void setSdk(int sdk)
    {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Builds an IconCompat of the given type and sets its b and e fields straight to the given
     * bitmap object and resource id.
     */
    private static IconCompat icon(int type, Object bitmap, int resId)
    {
        IconCompat icon = new IconCompat(type);
        icon.b = bitmap;
        icon.e = resId;
        return icon;
    }

    @Test
    public void buildsWithBigTextStyle()
    {
        NotificationBuilder builder = new NotificationBuilder(context, "news");
        builder.contentTitle = "Title";
        builder.contentText = "Text";
        builder.extras = new Bundle();
        builder.extras.putString("key", "value");
        // An action with no icon, intent or extras still shows up in the built actions.
        builder.actions.add(new Action(null, "Open", null, null, null, null));
        BigTextStyle style = new BigTextStyle();
        style.bigText = "Long text";
        builder.setStyle(style);
        Notification n = builder.build();
        assertEquals("news", n.getChannelId());
        assertEquals("Title", n.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals("Text", n.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("Long text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        assertEquals("value", n.extras.getString("key"));
        assertEquals("Open", n.actions[0].title);
        // The big-text style records its compat class name under the template key.
        assertEquals("androidx.core.app.NotificationCompat$BigTextStyle", n.extras.getString(TEMPLATE));
    }

    @Test
    public void bigPictureFollowsSdkChecks()
    {
        NotificationBuilder builder = new NotificationBuilder(context, "ch");
        BigPictureStyle style = new BigPictureStyle();
        // The type-1 icon is given a 40 by 20 bitmap, and the type-2 icon a resource id.
        style.bigPicture = icon(1, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), 0);
        style.largeIcon = icon(2, null, android.R.drawable.ic_delete);
        style.showLargeIcon = true;
        builder.setStyle(style);
        Bundle extras = builder.build().extras;
        // At the restored level of 35, both the picture and the resource large icon are kept.
        assertEquals(40, ((Bitmap) extras.getParcelable(Notification.EXTRA_PICTURE)).getWidth());
        Icon big = extras.getParcelable(Notification.EXTRA_LARGE_ICON_BIG);
        assertEquals(android.R.drawable.ic_delete, big.getResId());
        assertEquals("androidx.core.app.NotificationCompat$BigPictureStyle", extras.getString(TEMPLATE));
        // below API 23 a resource large icon is dropped; the bitmap picture still shows
        setSdk(22);
        extras = builder.build().extras;
        assertNull(extras.getParcelable(Notification.EXTRA_LARGE_ICON_BIG));
        // The picture keeps its 20-pixel height.
        assertEquals(20, ((Bitmap) extras.getParcelable(Notification.EXTRA_PICTURE)).getHeight());
    }

    @Test
    public void largeIconIsScaledToPinnedDimensBelowSdk27()
    {
        NotificationBuilder builder = new NotificationBuilder(context, null);
        Bitmap bitmap = Bitmap.createBitmap(640, 320, Bitmap.Config.ARGB_8888);
        builder.setLargeIcon(bitmap);
        // At 35 the bitmap is not rescaled: e() returns 1 and c() returns the same bitmap object.
        assertEquals(1, builder.largeIcon.e());
        assertSame(bitmap, builder.largeIcon.c());
        setSdk(26);
        builder.setLargeIcon(bitmap);
        // At API 26 the 640 by 320 bitmap is halved to 320 by 160, which keeps its 2:1 shape.
        assertEquals(320, builder.largeIcon.c().getWidth());
        assertEquals(160, builder.largeIcon.c().getHeight());
    }

    @Test
    public void limitCharSequenceCapsAt5120()
    {
        String exact = "x".repeat(5120);
        // Exactly 5120 characters come back as the same object, one more character is cut back to
        // 5120, and null stays null.
        assertSame(exact, NotificationBuilder.limitCharSequence(exact));
        assertEquals(5120, NotificationBuilder.limitCharSequence(exact + "y").length());
        assertNull(NotificationBuilder.limitCharSequence(null));
    }

    @Test
    public void actionKeepsIconCappedTitleAndExtras()
    {
        IconCompat res = icon(2, null, android.R.drawable.ic_delete);
        RemoteInput[] inputs = { new RemoteInput("reply", "Reply", null, true) };
        Bundle extras = new Bundle();
        Action action = new Action(res, "t".repeat(6000), null, extras, inputs, new RemoteInput[1]);
        assertSame(res, action.icon);
        // The resource icon's id is copied into iconResId, and the 6000-character title is cut to
        // the 5120 cap.
        assertEquals(android.R.drawable.ic_delete, action.iconResId);
        assertEquals(5120, action.title.length());
        assertSame(extras, action.extras);
        assertSame(inputs, action.remoteInputs);
        // A type-1 icon gives iconResId 0 even with 7 passed, and null extras become an empty
        // bundle.
        Action plain = new Action(icon(1, null, 7), "t", null, null, null, null);
        assertEquals(0, plain.iconResId);
        assertEquals(0, plain.extras.size());
    }

    @Test
    public void styleAndBuilderLinkOnce()
    {
        NotificationBuilder builder = new NotificationBuilder(context, null);
        BigTextStyle style = new BigTextStyle();
        style.setBuilder(builder);
        // setBuilder links both ways, so the builder's style and the style's builder refer to each
        // other.
        assertSame(style, builder.style);
        assertSame(builder, style.builder);
        builder.setStyle(null);
        assertNull(builder.style);
        // Clearing the builder's style leaves the style's back reference to the builder in place.
        assertSame(builder, style.builder);
    }
}
