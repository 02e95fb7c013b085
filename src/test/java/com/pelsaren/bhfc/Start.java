// The start (host side): runs the backend replacement, launches the launcher activity under Robolectric, prints the first screen's texts, writes target/start.png.
package com.pelsaren.bhfc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement: " + TestServer.SERVER.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest's launcher entry, so the test starts
        // whichever activity the manifest marks as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // 首次启动是协议弹窗；已同意时等首页的楼盘列表到达
        TestServer.idleUntil(() -> dialog() != null || hasRows(activity.getWindow().getDecorView()));

        View decor = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(decor, texts);
        // The activity window is drawn first. A dialog has its own window, so its decor view is
        // drawn afterwards onto the same canvas.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            collect(top, texts);
            // A black fill with 0x99 alpha over the activity copies the dim shown behind a dialog.
            canvas.drawARGB(0x99, 0, 0, 0);
            // Centres the dialog: with a 1080×1920 decor and a 900×600 dialog, the canvas shifts
            // by 90 and 660.
            canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        System.out.println("---- " + launcher.getSimpleName() + (dialog != null ? " + dialog" : "") + " ----\n" + texts);
        File png = new File("target/start.png");
        // Creates target/ under the working directory if it does not exist.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static boolean hasRows(View root) {
        View list = root.findViewById(R.id.rv_project);
        // The instanceof check is also false when the list view is absent (null), so the wait
        // continues.
        return list instanceof ViewGroup && ((ViewGroup) list).getChildCount() > 0;
    }

    private static void collect(View view, StringBuilder out) {
        // INVISIBLE and GONE subtrees are skipped, so hidden texts are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Texts are appended depth-first, one per line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
