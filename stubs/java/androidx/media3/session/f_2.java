/*
 * Tracks connected controllers under lock a. Method a adds a controller or updates its allowed
 * commands. Methods i, j, k and l give false for an unknown controller, and otherwise check
 * whether it holds the command. Method h gives its SequencedFutureManager, and c drains a
 * controller's command queue.
 */
package androidx.media3.session;

import androidx.collection.ArrayMap;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.audio.d0_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

// Stand-in for media3-session's ConnectedControllersManager: the connected controllers with
// their allowed commands and sequenced futures, under lock a.
public final class f_2 {
    public final Object a = new Object();
    // A command queued for a controller; the queue moves on once its future completes.
    public interface AsyncCommand {
        ListenableFuture<Void> run();
    }

    private final ArrayMap<MediaSession.ControllerInfo, e_2> records = new ArrayMap<>();

    public void a(Object controllerKey, MediaSession.ControllerInfo controller, SessionCommands sessionCommands, Player.Commands playerCommands) {
        synchronized (a) {
            e_2 record = records.get(controller);
            if (record == null) {
                records.put(controller, new e_2(controllerKey, new SequencedFutureManager(), sessionCommands, playerCommands));
            } else {
                record.c = sessionCommands;
                record.d = playerCommands;
            }
        }
    }

    private e_2 record(MediaSession.ControllerInfo controller) {
        synchronized (a) {
            return records.get(controller);
        }
    }

    public boolean i(MediaSession.ControllerInfo controller) {
        return record(controller) != null;
    }

    public boolean j(MediaSession.ControllerInfo controller, int playerCommand) {
        e_2 record = record(controller);
        return record != null && record.d.contains(playerCommand);
    }

    public boolean k(MediaSession.ControllerInfo controller, int commandCode) {
        e_2 record = record(controller);
        return record != null && record.c.contains(commandCode);
    }

    public boolean l(MediaSession.ControllerInfo controller, SessionCommand command) {
        e_2 record = record(controller);
        return record != null && record.c.contains(command);
    }

    public SequencedFutureManager h(MediaSession.ControllerInfo controller) {
        e_2 record = record(controller);
        return record == null ? null : record.b;
    }

    // Runs the queued commands one after another; a command that completes later resumes the
    // queue from its listener (audio.d0_2 kind 1, whose listener is source.g0_2 kind 1).
    public void c(e_2 record) {
        AtomicBoolean continueRunning = new AtomicBoolean(true);
        while (continueRunning.get()) {
            continueRunning.set(false);
            AsyncCommand command;
            synchronized (a) {
                command = record.e.poll();
                if (command == null) {
                    // An empty queue ends the drain, and f is cleared while the lock is still
                    // held.
                    record.f = false;
                    return;
                }
            }
            AtomicBoolean commandExecuting = new AtomicBoolean(true);
            new d0_2(this, command, commandExecuting, record, continueRunning, 1).run();
            commandExecuting.set(false);
        }
    }
}
