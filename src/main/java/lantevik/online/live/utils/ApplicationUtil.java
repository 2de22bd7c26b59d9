/*
 * Stateless static helpers; the only shared state is the precompiled YouTube pattern. getReply and
 * getBitmapFromURL open HTTP connections and block until they finish, so they must run off the
 * main thread, where Android refuses network access. The other helpers only touch resources, views
 * or drawables.
 */
package lantevik.online.live.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.Toast;

import androidx.media3.ui.PlayerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lantevik.online.live.callback.Callback;

public class ApplicationUtil {

    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:v=|youtu\\.be/|embed/|live/|shorts/)([A-Za-z0-9_-]{11})");

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The video id of a YouTube link (watch, youtu.be, embed, live or shorts form), or the text
     * itself when it is no link.
     */
    public static String getVideoId(String url) {
        // find searches anywhere in the text, so a marker inside any path or query counts; text
        // with no marker followed by 11 allowed characters is returned unchanged.
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    public static void showText(PlayerView playerView, String text) {
        // Only the view's context is used, so the toast is not tied to the player's state.
        Toast.makeText(playerView.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static Bitmap getBitmapFromURL(String src) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
        // try-with-resources closes the stream and the finally disconnects even if decoding
        // throws; decodeStream returns null for data it cannot decode, and callers receive that
        // null as is.
        try (InputStream input = connection.getInputStream()) {
            return BitmapFactory.decodeStream(input);
        } finally {
            connection.disconnect();
        }
    }

    public static Drawable getGradientDrawable(int first, int second) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{first, second});
        // A zero radius keeps square corners.
        gradientDrawable.setCornerRadius(0f);
        return gradientDrawable;
    }

    /**
     * Posts one request (Helper.getAPIRequest) to the app's server and returns its JSON reply.
     */
    public static JSONObject getReply(String request) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Callback.API_URL).openConnection();
        try {
            // Each timeout is 15 seconds, so a stalled connect or read fails with an IOException
            // instead of holding the calling thread.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // setDoOutput must be set before getOutputStream, and the body is fully written before
            // getResponseCode sends the request and reads the status.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes, becomes an IOException
            // carrying the code, so callers handle server errors the same way as network failures.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream; until then, each pass copies up to
                // 8192 bytes into the body.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The whole body is decoded as UTF-8 and must be one JSON object; an array or
            // malformed text throws JSONException.
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            // disconnect runs on every path, including a bad status and a parse error.
            connection.disconnect();
        }
    }
}
