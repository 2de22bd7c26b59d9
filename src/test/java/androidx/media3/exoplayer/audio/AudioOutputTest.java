/*
 * Robolectric tests of audio output pieces. They cover building an AudioTrack from a stereo 16-bit
 * PCM configuration and mapping attributes when hardware A/V sync is on. They also cover detecting
 * a Bluetooth output, the capabilities receiver reacting to a track's routing, and how an
 * AudioProfile derives its channel count. Robolectric's shadows supply the output devices, the
 * routed device and the HDMI broadcast. ShadowLooper.idleMainLooper runs posted main-thread work
 * so callbacks arrive before the asserts.
 */
package androidx.media3.exoplayer.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.audio.AudioProcessingPipeline;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioOutputTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stereo 16-bit raw PCM at 44100 Hz with an empty processing pipeline; only the buffer size
     * and tunneling change from test to test.
     */
    private static AudioTrackConfiguration stereoPcm(int bufferSize, boolean tunneling) {
        Format format = new Format.Builder().setSampleMimeType(MimeTypes.AUDIO_RAW).setPcmEncoding(C.ENCODING_PCM_16BIT).build();
        return new AudioTrackConfiguration(format, 4, 0, 4, 44100, AudioFormat.CHANNEL_OUT_STEREO, C.ENCODING_PCM_16BIT, bufferSize,
                new AudioProcessingPipeline(ImmutableList.of()), false, false, tunneling);
    }

    private static AudioDeviceInfo device(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    @Test
    public void buildsAnInitializedStreamingTrack() throws Exception {
        // Session 7 is passed in. The test expects an initialized track at 44100 Hz with two
        // channels, taken from the stereo mask, that keeps session 7.
        AudioTrack track = stereoPcm(8192, false).a(AudioAttributes.DEFAULT, 7);
        assertEquals(AudioTrack.STATE_INITIALIZED, track.getState());
        assertEquals(44100, track.getSampleRate());
        assertEquals(2, track.getChannelCount());
        assertEquals(7, track.getAudioSessionId());
        // Released so the track's resources do not carry over into other tests.
        track.release();
    }

    @Test
    public void hardwareAvSyncReplacesTheCallersAttributes() {
        AudioAttributes speech = new AudioAttributes.Builder().setUsage(C.USAGE_VOICE_COMMUNICATION).build();
        // With sync on, the test expects media usage, movie content and FLAG_HW_AV_SYNC, replacing
        // the caller's voice usage; with sync off, the usage passes through unchanged.
        android.media.AudioAttributes synced = AudioTrackConfiguration.c(speech, true);
        assertEquals(android.media.AudioAttributes.USAGE_MEDIA, synced.getUsage());
        assertEquals(android.media.AudioAttributes.CONTENT_TYPE_MOVIE, synced.getContentType());
        // The mask tests that one flag bit, whatever other flags are set.
        assertTrue((synced.getFlags() & android.media.AudioAttributes.FLAG_HW_AV_SYNC) != 0);
        assertEquals(android.media.AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioTrackConfiguration.c(speech, false).getUsage());
    }

    @Test
    public void aTrackThatCannotBeBuiltFailsInitialization() {
        AudioSink.InitializationException e = assertThrows(AudioSink.InitializationException.class,
                () -> stereoPcm(-1, false).a(AudioAttributes.DEFAULT, 0));
        assertEquals(AudioTrack.STATE_UNINITIALIZED, e.audioTrackState);
        assertFalse(e.isRecoverable);
    }

    @Test
    public void bluetoothOutputIsTheCheckedDeviceOrAnyOutput() {
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        ShadowAudioManager shadow = Shadows.shadowOf(audioManager);
        // With no preferred device, every output is checked: no outputs, or only a speaker, give
        // false, and a BLE headset among them gives true.
        assertFalse(AudioDeviceUtil.b(audioManager, null));
        shadow.addOutputDevice(device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER), false);
        assertFalse(AudioDeviceUtil.b(audioManager, null));
        shadow.addOutputDevice(device(AudioDeviceInfo.TYPE_BLE_HEADSET), false);
        assertTrue(AudioDeviceUtil.b(audioManager, null));
        // A preferred device is the only one checked.
        assertFalse(AudioDeviceUtil.b(audioManager, new AudioDeviceInfoApi23(device(AudioDeviceInfo.TYPE_WIRED_HEADPHONES))));
        // An A2DP preferred device gives true.
        assertTrue(AudioDeviceUtil.b(audioManager, new AudioDeviceInfoApi23(device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP))));
    }

    @Test
    public void routingToBluetoothReachesTheCapabilitiesReceiverUntilReleased() throws Exception {
        // HDMI with AC-3 gives capabilities beyond the default; a Bluetooth route falls back to them.
        context.sendStickyBroadcast(new Intent(AudioManager.ACTION_HDMI_AUDIO_PLUG)
                .putExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 1)
                .putExtra(AudioManager.EXTRA_ENCODINGS, new int[] {AudioFormat.ENCODING_AC3})
                .putExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 6));
        List<AudioCapabilities> changes = new ArrayList<>();
        AudioCapabilitiesReceiver receiver = new AudioCapabilitiesReceiver(context, changes::add, AudioAttributes.DEFAULT, (AudioDeviceInfo) null);
        // Registering reads the sticky HDMI broadcast, so the first capabilities are expected to
        // include AC-3.
        assertTrue(receiver.register().supportsEncoding(C.ENCODING_AC3));
        // Idling and then clearing keeps changes caused by registration itself out of the counts
        // below.
        ShadowLooper.idleMainLooper();
        changes.clear();
        AudioTrack track = stereoPcm(8192, false).a(AudioAttributes.DEFAULT, 0);
        // The monitor is expected to pass the track's routing changes on to the receiver.
        RoutingChangeMonitor monitor = new RoutingChangeMonitor(track, receiver);

        ShadowAudioTrack.setRoutedDevice(device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP));
        ShadowLooper.idleMainLooper();
        // Exactly one change is expected for the Bluetooth route, and that change drops AC-3 from
        // the HDMI capabilities.
        assertEquals(1, changes.size());
        assertFalse(changes.get(0).supportsEncoding(C.ENCODING_AC3));

        // After c, the test expects a new route to produce no change and a second c call to throw
        // NullPointerException.
        monitor.c();
        ShadowAudioTrack.setRoutedDevice(device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER));
        ShadowLooper.idleMainLooper();
        assertEquals(1, changes.size());
        assertThrows(NullPointerException.class, monitor::c);
        track.release();
    }

    @Test
    public void profileCountsChannelsFromItsMasks() {
        // The default profile is expected to be 16-bit PCM with up to 10 channels.
        assertEquals(10, AudioProfile.DEFAULT_AUDIO_PROFILE.maxChannelCount);
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, AudioProfile.DEFAULT_AUDIO_PROFILE.format);
        AudioProfile surround = new AudioProfile(AudioFormat.ENCODING_AC3, java.util.Set.of(AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.CHANNEL_OUT_5POINT1));
        // The expected count is the larger of the masks' channel counts: stereo has 2 and 5.1 has
        // 6, so 6.
        assertEquals(6, surround.maxChannelCount);
        assertEquals(surround, new AudioProfile(AudioFormat.ENCODING_AC3, java.util.Set.of(AudioFormat.CHANNEL_OUT_5POINT1, AudioFormat.CHANNEL_OUT_STEREO)));
        // The profile built from the count 6 alone is expected to be unequal, even though it has
        // the same maximum.
        assertFalse(surround.equals(new AudioProfile(AudioFormat.ENCODING_AC3, 6)));
    }
}
