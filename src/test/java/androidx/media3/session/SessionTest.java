/*
 * Drives media session task objects under Robolectric and checks the order in which they reach a
 * recording player, the app's session callback and controller callbacks, all appended to the
 * shared calls list. setUp must build things in order: the ExoPlayer with three items, then the
 * session on it, then the recording player wrapper, then the c4 object that takes all of them.
 * tearDown releases the session before the player. Tests feed tasks hand-made ControllerInfo
 * values, recording binder proxies and result callbacks, idle the main looper where work is posted
 * rather than run at once, then compare calls with the expected sequence.
 */
package androidx.media3.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.session.legacy.MediaSessionManager;
import androidx.media3.session.legacy.PlaybackStateCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    // What reached the player, the app's session callback and the controllers, in order.
    private final List<String> calls = new ArrayList<>();
    /**
     * Logs each answered command as its sequence number and result code. A command that got no
     * answer therefore leaves no "result" line, which the permission test relies on.
     */
    private final MediaSession.ControllerCb results = new MediaSession.ControllerCb() {
        @Override
        public void onSessionResult(int sequenceNumber, SessionResult result) {
            calls.add("result " + sequenceNumber + " " + result.resultCode);
        }
    };
    private ExoPlayer exoPlayer;
    private a6_2 player;
    private MediaSession session;
    private c4 impl;

    /**
     * Refuses any package whose name starts with "refused" and accepts every other one with no
     * session commands and only play/pause. The remaining hooks log to calls; rating and item
     * requests succeed at once, and the items come back unchanged with the same start index and
     * position.
     */
    private final MediaSession.Callback callback = new MediaSession.Callback() {
        @Override
        public MediaSession.ConnectionResult onConnect(MediaSession session, MediaSession.ControllerInfo controller) {
            return controller.getPackageName().startsWith("refused")
                    ? MediaSession.ConnectionResult.reject()
                    : MediaSession.ConnectionResult.accept(SessionCommands.EMPTY, new Player.Commands.Builder().add(Player.COMMAND_PLAY_PAUSE).build());
        }

        @Override
        public void onPostConnect(MediaSession session, MediaSession.ControllerInfo controller) {
            calls.add("postConnect");
        }

        @Override
        public ListenableFuture<SessionResult> onSetRating(MediaSession session, MediaSession.ControllerInfo controller, Rating rating) {
            // Only StarRating values are sent by these tests; any other Rating would fail this
            // cast with a ClassCastException.
            calls.add("rating " + ((StarRating) rating).getStarRating());
            return Futures.immediateFuture(new SessionResult(SessionResult.RESULT_SUCCESS));
        }

        @Override
        public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onSetMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
            calls.add("setItems " + mediaItems.size() + " " + startIndex + " " + startPositionMs);
            return Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(mediaItems, startIndex, startPositionMs));
        }

        @Override
        public void onPlayerInteractionFinished(MediaSession session, MediaSession.ControllerInfo controller, Player.Commands playerCommands) {
            calls.add("finished " + playerCommands.size());
        }
    };

    @Before
    public void setUp() {
        exoPlayer = new ExoPlayer.Builder(context).build();
        exoPlayer.setMediaItems(ImmutableList.of(item("a"), item("b"), item("c")));
        session = new MediaSession.Builder(context, exoPlayer).setCallback(callback).build();
        // The overrides log instead of acting on ExoPlayer, except setMediaItems, which logs and
        // then passes through so the player's list really changes.
        player = new a6_2(exoPlayer) {
            @Override
            public void prepare() {
                calls.add("prepare");
            }

            @Override
            public void play() {
                calls.add("play");
            }

            @Override
            public void seekToDefaultPosition() {
                calls.add("seekToDefault");
            }

            @Override
            public void seekToDefaultPosition(int mediaItemIndex) {
                calls.add("seekToItem " + mediaItemIndex);
            }

            @Override
            public void clearMediaItems() {
                calls.add("clear");
            }

            @Override
            public void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
                calls.add("player items " + mediaItems.size() + " " + startIndex + " " + startPositionMs);
                super.setMediaItems(mediaItems, startIndex, startPositionMs);
            }
        };
        // c4 is built last because it takes the session, callback and recording player made above.
        impl = new c4(context, session, callback, player);
    }

    @After
    public void tearDown() {
        session.release();
        exoPlayer.release();
    }

    private static MediaItem item(String id) {
        // Each item uses a reserved .invalid host, so no URI resolves, and is marked playable and
        // not browsable.
        return new MediaItem.Builder().setMediaId(id).setUri("https://example.invalid/" + id)
                .setMediaMetadata(new MediaMetadata.Builder().setIsBrowsable(false).setIsPlayable(true).build()).build();
    }

    private MediaSession.ControllerInfo controller(String packageName, boolean trusted, MediaSession.ControllerCb cb) {
        // Passes the current library version, interface version 3 and empty connection hints.
        // Tests vary only the package name, the trusted flag and the callback.
        return new MediaSession.ControllerInfo(new MediaSessionManager.RemoteUserInfo(packageName, 1, 1000),
                MediaLibraryInfo.VERSION_INT, 3, trusted, cb, Bundle.EMPTY);
    }

    // A binder of the given interface whose calls are recorded by method name and sequence number.
    private <T> T recordingBinder(Class<T> type) {
        Binder binder = new Binder();
        // asBinder always returns the same Binder, so repeated calls see one binder identity.
        // Every other call logs the method name with its first argument when that is an Integer,
        // otherwise its second, and returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) {
                return binder;
            }
            calls.add(method.getName() + " " + args[args[0] instanceof Integer ? 0 : 1]);
            return null;
        }));
    }

    @Test
    public void sequencedFuturesCompleteByNumberAndOnRelease() throws Exception {
        SequencedFutureManager manager = new SequencedFutureManager();
        SequencedFutureManager.SequencedFuture<String> first = manager.a("closed");
        SequencedFutureManager.SequencedFuture<String> second = manager.a("closed");
        SequencedFutureManager.SequencedFuture<String> third = manager.a("closed");
        // Futures are numbered from 0 in the order they are created.
        assertEquals(List.of(0, 1, 2), List.of(first.getSequenceNumber(), second.getSequenceNumber(), third.getSequenceNumber()));
        manager.d(0, "done");
        assertEquals("done", first.get());
        // A result of another type is dropped, and its future with it.
        manager.d(1, 42);
        // After c(), the third future finishes with its preset value "closed", but the second,
        // whose result was dropped, stays undone.
        manager.c();
        assertFalse(second.isDone());
        assertEquals("closed", third.get());
        // A future created after c() comes back already complete with the preset value.
        assertEquals("closed", manager.a("closed").get());

        // A waiting release runs once the last pending future is answered.
        SequencedFutureManager lazy = new SequencedFutureManager();
        SequencedFutureManager.SequencedFuture<String> pending = lazy.a("closed");
        boolean[] released = {false};
        lazy.e = new Handler(Looper.getMainLooper());
        lazy.d = () -> released[0] = true;
        // Answering the only pending future runs d through handler e, which posts to the main
        // looper, so the looper must be idled before the flag is checked.
        lazy.d(pending.getSequenceNumber(), "last");
        ShadowLooper.idleMainLooper();
        assertTrue(released[0]);
        // Once that has run, new futures also come back already done.
        assertTrue(lazy.a("closed").isDone());
    }

    @Test
    public void servedControllerConnectsThroughTheTreesFutureManager() throws Exception {
        // Connecting and releasing both go through posted messages, so the main looper is idled
        // before reading the future and before checking the disconnect.
        ListenableFuture<MediaController> connecting = new MediaController.Builder(context, session.getToken()).buildAsync();
        ShadowLooper.idleMainLooper();
        MediaController controller = connecting.get();
        assertTrue(controller.isConnected());
        controller.release();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.isConnected());
    }

    @Test
    public void permissionCheckGatesTheSessionTask() {
        q5_2 stub = impl.g;
        MediaSession.ControllerInfo allowed = controller("app", false, results);
        SessionCommand like = new SessionCommand("like", Bundle.EMPTY);
        // Marks the controller as connected with the custom command "like" and the set-rating
        // code, and with no player commands; a command outside this set is expected to be refused.
        stub.d.a(new Binder(), allowed, new SessionCommands.Builder().add(like).add(SessionCommand.COMMAND_CODE_SESSION_SET_RATING).build(), Player.Commands.EMPTY);
        p5_2 rate = new k5_2(new StarRating(5, 4f), 0);
        p5_2 prepare = q5_2.k(new b5_2(0));
        // Sequence numbers 4 to 8 label the tasks in the log. The rating runs and logs "rating
        // 4.0" with no result line. "like" (5) runs prepare and answers 0, library search (6) and
        // the unregistered "share" (7) answer -4, and the stranger (8) gets no answer.
        new SessionCommandTask(stub, allowed, null, 4, SessionCommand.COMMAND_CODE_SESSION_SET_RATING, rate, impl).run();
        new SessionCommandTask(stub, allowed, like, 5, 0, prepare, impl).run();
        new SessionCommandTask(stub, allowed, null, 6, SessionCommand.COMMAND_CODE_LIBRARY_SEARCH, rate, impl).run();
        new SessionCommandTask(stub, allowed, new SessionCommand("share", Bundle.EMPTY), 7, 0, prepare, impl).run();
        // A controller that never connected gets no answer at all.
        new SessionCommandTask(stub, controller("stranger", false, results), null, 8, SessionCommand.COMMAND_CODE_SESSION_SET_RATING, rate, impl).run();
        assertEquals(List.of("rating 4.0", "prepare", "result 5 0", "result 6 -4", "result 7 -4"), calls);
    }

    @Test
    public void sessionTasksReachThePlayerAndTheCallback() {
        MediaSession.ControllerInfo controller = controller("app", false, results);
        // Per the expected log, these two calls reach the player as seekToDefault and then clear.
        new b5_2(1).accept(player);
        new b5_2(2).accept(player);
        // The callback sees one item at index 0 and 2500 ms, and no "player items" line follows it
        // in the expected log.
        new e1(2500L, item("d"), 0).d(impl, controller, 8);
        // Playback resumption: the items go to the player, which plays, and the interaction is finished.
        new PlaybackResumptionCallback(impl, controller, true, Player.Commands.EMPTY)
                .onSuccess(new MediaSession.MediaItemsWithStartPosition(ImmutableList.of(item("e")), 0, 700L));
        new PlaybackResumptionCallback(impl, controller, false, Player.Commands.EMPTY).onFailure(new UnsupportedOperationException());
        // A legacy controller's seek, then its finished interaction.
        impl.h.b(Player.COMMAND_SEEK_TO_MEDIA_ITEM, new LegacySeekTask(impl.h, 2, 0), new MediaSessionManager.RemoteUserInfo("legacy", 1, 1000), true);
        assertEquals(List.of("seekToDefault", "clear", "setItems 1 0 2500", "player items 1 0 700", "prepare", "play", "finished 0",
                "prepare", "play", "seekToItem 2", "finished 1"), calls);
    }

    @Test
    public void recentItemIsTheResumptionItemAtTheClampedIndex() throws Exception {
        MediaLibraryService.LibraryParams params = new MediaLibraryService.LibraryParams.Builder().setRecent(true).build();
        SettableFuture<LibraryResult<MediaItem>> result = SettableFuture.create();
        // Start index 5 is past the end of a two-item list, yet the expected item is "b", the last
        // one, so the index is clamped to size minus one.
        new RecentMediaItemCallback(result, params).onSuccess(new MediaSession.MediaItemsWithStartPosition(ImmutableList.of(item("a"), item("b")), 5, 0));
        // The result is read through a double cast because the value it actually holds is a list,
        // not a single item.
        assertEquals("b", ((LibraryResult<ImmutableList<MediaItem>>) (Object) result.get()).value.get(0).mediaId);
        SettableFuture<LibraryResult<MediaItem>> empty = SettableFuture.create();
        new RecentMediaItemCallback(empty, params).onSuccess(new MediaSession.MediaItemsWithStartPosition(ImmutableList.of(), 0, 0));
        // An empty list is expected to give result code -2, and a failure, below, -1.
        assertEquals(-2, empty.get().resultCode);
        SettableFuture<LibraryResult<MediaItem>> failed = SettableFuture.create();
        new RecentMediaItemCallback(failed, params).onFailure(new IllegalStateException());
        assertEquals(-1, failed.get().resultCode);
    }

    @Test
    public void controllerCallsReachTheSessionBinder() throws Exception {
        IMediaSession sessionBinder = recordingBinder(IMediaSession.class);
        v1 controller = new v1(null, null, recordingBinder(IMediaController.class));
        // The number passed as the second argument is the one the recording session binder logs
        // next to the method name, so each line can be traced to its task.
        new c1_2(controller, 15).a(sessionBinder, 1);
        new c1_2(controller, 3).a(sessionBinder, 3);
        new e1(4000L, controller, 0).a(sessionBinder, 4);
        assertEquals(List.of("play 1", "setVideoSurface 3", "seekTo 4"), calls);
    }

    @Test
    public void connectingControllersAreAcceptedOrToldTheyAreDisconnected() {
        MediaSession.ControllerInfo app = controller("app", false, new l5_2(recordingBinder(IMediaController.class)));
        // Per the expected log, the accepted controller receives onConnected and then postConnect,
        // and the refused one receives onDisconnected with no postConnect.
        new androidx.media3.exoplayer.source.g0_2(8, impl.g, app, impl, ((l5_2) app.getControllerCb()).a).run();
        assertTrue(impl.g.d.j(app, Player.COMMAND_PLAY_PAUSE));

        MediaSession.ControllerInfo refused = controller("refused", false, new l5_2(recordingBinder(IMediaController.class)));
        new androidx.media3.exoplayer.source.g0_2(8, impl.g, refused, impl, ((l5_2) refused.getControllerCb()).a).run();
        assertFalse(impl.g.d.i(refused));

        // A trusted controller is let in even when refused, with no commands.
        MediaSession.ControllerInfo system = controller("refused.system", true, new l5_2(recordingBinder(IMediaController.class)));
        // Its package name starts with "refused", but it is built with the trusted flag set.
        new androidx.media3.exoplayer.source.g0_2(8, impl.g, system, impl, ((l5_2) system.getControllerCb()).a).run();
        assertTrue(impl.g.d.i(system));
        assertFalse(impl.g.d.j(system, Player.COMMAND_PLAY_PAUSE));
        assertEquals(List.of("onConnected 0", "postConnect", "onDisconnected 0", "onConnected 0", "postConnect"), calls);
    }

    @Test
    public void queuedCommandsRunOneAfterAnother() {
        f_2 manager = impl.g.d;
        // The command queue e and the flag f are set up by hand before c runs.
        e_2 record = new e_2(new Binder(), new SequencedFutureManager(), SessionCommands.EMPTY, Player.Commands.EMPTY);
        SettableFuture<Void> slow = SettableFuture.create();
        // This command returns a future that stays pending, so the second must not run until it is
        // set.
        record.e.add(() -> {
            calls.add("first");
            return slow;
        });
        record.e.add(() -> {
            calls.add("second");
            return Futures.immediateVoidFuture();
        });
        record.f = true;
        manager.c(record);
        assertEquals(List.of("first"), calls);
        // Completing the slow future runs the second command at once on this thread, and
        // afterwards f is expected to be cleared.
        slow.set(null);
        assertEquals(List.of("first", "second"), calls);
        assertFalse(record.f);
    }

    @Test
    public void legacySessionGetsThePlaybackStateAndQueue() {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        // Overrides setQueue so the queue pushed to the legacy session can be inspected.
        MediaSessionCompat legacy = new MediaSessionCompat(context, "legacy") {
            @Override
            public void setQueue(List<QueueItem> items) {
                queue.addAll(items);
            }
        };
        // The player is prepared but not set to play, so the legacy state is expected to read as
        // paused.
        exoPlayer.prepare();
        new LegacyPlaybackStateUpdate(new r4_2(impl, legacy), player, 0).run();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, legacy.getController().getPlaybackState().getState());
        assertEquals(3, queue.size());
        // Queue ids follow the item index: "b" is at index 1 and has queue id 1.
        assertEquals("b", queue.get(1).getDescription().getMediaId());
        assertEquals(1, queue.get(1).getQueueId());
    }

    @Test
    public void positionUpdatesReplaceOnlyOlderOnes() {
        v1 controller = new v1(null, null, null);
        controller.A = recordingBinder(IMediaSession.class);
        // The controller starts with a position stamped at event time 100.
        controller.o = playerInfoAt(100);
        // An update stamped 50 is older than 100 and is expected to be ignored; the one stamped
        // 200 is newer and replaces it.
        new app.playback.CallbackDispatcher(new f6(positionAt(50)), 0).b(controller);
        assertEquals(100, controller.o.c.c);
        new app.playback.CallbackDispatcher(new f6(positionAt(200)), 0).b(controller);
        assertEquals(200, controller.o.c.c);
        // While a masking call is unanswered, updates wait.
        controller.k.add(7);
        // 300 is newer than 200, but with an entry in k the stored position is expected to stay at
        // 200.
        new app.playback.CallbackDispatcher(new f6(positionAt(300)), 0).b(controller);
        assertEquals(200, controller.o.c.c);
    }

    /**
     * A bare service, so Robolectric can set up a real MediaSessionService; it serves no session.
     */
    public static class PlaybackService extends MediaSessionService {
        @Override
        public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
            return null;
        }
    }

    @Test
    public void notificationsAreBuiltThenPostedOnTheMainThread() {
        MediaSessionService service = Robolectric.setupService(PlaybackService.class);
        Notification built = new NotificationCompat.Builder(context, "media").setSmallIcon(android.R.drawable.ic_media_play).build();
        MediaNotification.Provider provider = new MediaNotification.Provider() {
            @Override
            public MediaNotification createNotification(MediaSession mediaSession, ImmutableList<CommandButton> customLayout,
                    MediaNotification.ActionFactory actionFactory, Callback onNotificationChangedCallback) {
                calls.add("build " + customLayout.size());
                // The provider always returns notification id 5 with the prebuilt notification, so
                // the assertions can compare by identity.
                return new MediaNotification(5, built);
            }

            @Override
            public boolean handleCustomCommand(MediaSession session, String action, Bundle extras) {
                return true;
            }
        };
        i3_2 notifications = new i3_2(service, provider, null);
        // The provider is called at once on this thread, but the notification only appears once
        // the main looper has run the posted work.
        new d3_2(notifications, session, ImmutableList.of(), null, false, 0).run();
        ShadowNotificationManager notificationManager = Shadows.shadowOf(context.getSystemService(NotificationManager.class));
        assertEquals(List.of("build 0"), calls);
        assertNull(notificationManager.getNotification(5));
        ShadowLooper.idleMainLooper();
        assertSame(built, notificationManager.getNotification(5));
        // With this flag true, the same notification is expected to become the service's
        // foreground notification after the looper is idled.
        new d3_2(notifications, session, ImmutableList.of(), null, true, 0).run();
        ShadowLooper.idleMainLooper();
        assertSame(built, Shadows.shadowOf(service).getLastForegroundNotification());
    }

    private static SessionPositionInfo positionAt(long eventTimeMs) {
        // Only the event time varies; every other numeric field is zero and the flag is false.
        return new SessionPositionInfo(SessionPositionInfo.DEFAULT_POSITION_INFO, false, eventTimeMs, 0, 0, 0, 0, 0, 0, 0);
    }

    private static w5_2 playerInfoAt(long eventTimeMs) {
        // Builds on PlayerInfo.DEFAULT and changes only the position info, which the tests read
        // back as o.c.c.
        return new w5_2(new PlayerInfo.Builder(PlayerInfo.DEFAULT).setSessionPositionInfo(positionAt(eventTimeMs)).build());
    }

    @Test
    public void transformsRoundTripItemsAndCues() throws Exception {
        MediaItem mediaItem = item("x");
        // Applying v_2(1) and then v_2(0) is expected to round-trip an item with its URI kept; 13
        // then 12 does the same for a cue's text.
        MediaItem restored = (MediaItem) new v_2(0).apply(new v_2(1).apply(mediaItem));
        assertEquals(mediaItem.localConfiguration.uri, restored.localConfiguration.uri);
        Cue cue = new Cue.Builder().setText("hello").build();
        assertEquals("hello", ((Cue) new v_2(12).apply(new v_2(13).apply(cue))).text.toString());
        assertEquals("token", new v_2(5).apply("token"));
        // A single word passes through unchanged, while text containing a space comes back wrapped
        // in double quotes.
        assertEquals("\"two words\"", new v_2(5).apply("two words"));
        // Given a list holding String.class, v_2(9) is expected to return the Boolean.TRUE
        // instance itself.
        assertSame(Boolean.TRUE, new v_2(9).apply(List.of(String.class)));
        // Read-only views keep the collection's kind.
        assertTrue(new v_2(3).apply(new TreeSet<>(List.of(1))) instanceof SortedSet);
        assertTrue(new v_2(3).apply(new HashSet<>(List.of(1))) instanceof Set);
        assertTrue(new v_2(3).apply(new ArrayList<>(List.of(1))) instanceof List);
    }
}
