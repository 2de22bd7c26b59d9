/*
 * Runs GenericTask against an audio-focus listener, a location registration and a session
 * controller. Each focus listener wraps a focus manager whose player control logs volume
 * multipliers and player commands into commands, so every focus change is checked by the resulting
 * focusState and the logged sequence. The platform focus-change codes are used: -3 loss with
 * ducking allowed, -2 transient loss, -1 loss, 1 gain. The second test checks that a flush
 * completion is delivered only once a listener is set, and that a number is removed from a
 * controller's k set.
 */
package app.controllers.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationListener;

import androidx.core.location.d0_2;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.exoplayer.d_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GenericTaskTest {
    private final List<Object> commands = new ArrayList<>();

    private d_2 focusListener(int contentType) {
        d_2.FocusManager manager = new d_2.FocusManager();
        // Set beforehand so the permanent loss later on can be seen to clear it.
        manager.focusRequested = true;
        // The content type decides how a duck request is handled: music is expected to duck,
        // speech to pause.
        manager.d = new AudioAttributes.Builder().setContentType(contentType).build();
        manager.c = new d_2.PlayerControl() {
            @Override
            public void setVolumeMultiplier(float volumeMultiplier) {
                commands.add(volumeMultiplier);
            }

            @Override
            public void executePlayerCommand(int playerCommand) {
                commands.add(playerCommand);
            }
        };
        return new d_2(manager);
    }

    @Test
    public void audioFocusChangesMoveTheFocusState() {
        d_2 music = focusListener(C.AUDIO_CONTENT_TYPE_MUSIC);
        // For music, -3 is expected to give state 4 and log a 0.2 volume multiplier; the following
        // -2 gives state 3 and logs 0 and 1f, as the list below shows.
        new GenericTask(music, -3, 2).run();
        assertEquals(4, music.c.focusState);
        new GenericTask(music, -2, 2).run();
        assertEquals(3, music.c.focusState);
        assertEquals(List.of(0.2f, 0, 1f), commands);

        d_2 speech = focusListener(C.AUDIO_CONTENT_TYPE_SPEECH);
        commands.clear();
        // For speech, -3 is expected to give state 3 with only command 0 logged and no multiplier.
        new GenericTask(speech, -3, 2).run();
        assertEquals(3, speech.c.focusState);
        new GenericTask(speech, 1, 2).run();
        assertEquals(2, speech.c.focusState);
        // Loss (-1) is expected to give state 1, log -1 and clear focusRequested.
        new GenericTask(speech, -1, 2).run();
        assertEquals(1, speech.c.focusState);
        assertFalse(speech.c.focusRequested);
        assertEquals(List.of(0, 1, -1), commands);

        // An unknown code 5 is expected to leave the state at 1 and write a warning under the
        // AudioFocusManager tag.
        new GenericTask(speech, 5, 2).run();
        assertEquals(1, speech.c.focusState);
        assertEquals("Unknown focus change type: 5", ShadowLog.getLogsForTag("AudioFocusManager").get(0).msg);
    }

    @Test
    public void flushCompletionReachesAPendingListenerOnly() {
        List<Integer> flushed = new ArrayList<>();
        d0_2 registration = new d0_2();
        // This runs before any listener is set; nothing is expected to be delivered and nothing
        // may throw.
        new GenericTask(registration, 7, 1).run();
        registration.a = new d0_2.Flush(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
            }

            @Override
            public void onFlushComplete(int requestCode) {
                flushed.add(requestCode);
            }
        });
        // Once the Flush is set, request code 8 is delivered to onFlushComplete; the earlier 7
        // never appears.
        new GenericTask(registration, 8, 1).run();
        assertEquals(List.of(8), flushed);

        androidx.media3.session.v1 controller = new androidx.media3.session.v1(null, null, null);
        controller.k.add(2);
        controller.k.add(40);
        // Number 40 is expected to be removed from k while 2 stays.
        new GenericTask(controller, 40, 3).run();
        assertEquals(1, controller.k.size());
        assertTrue(controller.k.contains(2));
    }
}
