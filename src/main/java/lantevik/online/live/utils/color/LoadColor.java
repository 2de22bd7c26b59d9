/*
 * Downloads an image from a URL off the main thread, then gives the view a gradient background
 * that runs from the image's vibrant color to fully transparent. The background step only fills
 * the bitmap field, and its returned string is always null.
 */
package lantevik.online.live.utils.color;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;

import androidx.palette.graphics.Palette;

import lantevik.online.live.utils.ApplicationUtil;

public class LoadColor extends AsyncTask<String, String, String> {

    @SuppressLint("StaticFieldLeak")
    View view;
    Bitmap bitmap;

    public LoadColor(View view) {
        this.view = view;
    }

    @Override
    public String doInBackground(String... url) {
        try {
            bitmap = ApplicationUtil.getBitmapFromURL(url[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(String strFromDoInBg) {
        try {
            // Generating the palette with a listener runs asynchronously, so the background is set
            // later in the callback. Exceptions thrown here are only logged.
            Palette.from(bitmap).generate(palette -> setBackgroundFromPalette(palette));
            super.onPostExecute(strFromDoInBg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBackgroundFromPalette(Palette palette){
        if (palette != null) {
            // 0 is the fallback when the palette has no vibrant swatch, so the gradient then
            // starts fully transparent.
            int color = palette.getVibrantColor(0);
            try {
                view.setBackground(ApplicationUtil.getGradientDrawable(color, Color.parseColor("#00000000")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
