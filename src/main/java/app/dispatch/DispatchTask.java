/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target and a
 * kind, and run casts the target to the type that kind expects and performs one action on it. The
 * kind must match the target's runtime type, or the cast throws ClassCastException. The target is
 * the only mutable state, and kind 11 clears it so that the timeout action takes effect once. The
 * no-argument constructor selects kind 11 with no target, so run does nothing.
 */
package app.dispatch;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.t4_2;
import com.google.common.util.concurrent.u4_2;

import io.grpc.Status;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.junit.internal.runners.MethodRoadie;

public final class DispatchTask implements Runnable {
	public final int kind;
	/**
	 * Not final because kind 11 sets it to null on the first run that finds a delegate.
	 */
	public Object target;

	public DispatchTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public DispatchTask() {
		kind = 11;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: ((io.reactivex.android.MainThreadDisposable) target).dispose();break;
			case 1: ((android.view.View) target).setNestedScrollingEnabled(true);break;
			case 2: ((androidx.customview.widget.ViewDragHelper) target).abort();break;
			case 3: ((androidx.mediarouter.media.c0_2) target).f();break;
			case 4: ((androidx.mediarouter.media.q0_2) target).k();break;
			case 5: ((androidx.mediarouter.media.h1_2) target).a();break;
			case 6:
				final androidx.appcompat.graphics.drawable.DrawableContainerCompat container = (androidx.appcompat.graphics.drawable.DrawableContainerCompat) target;
				// the fade step is package-private: finish the fade instead
				container.jumpToCurrentState();
				container.invalidateSelf();
				break;
			case 7:
				final com.bumptech.glide.load.engine.c_2 cleaner = (com.bumptech.glide.load.engine.c_2) target;
				// drain the queue until the owner is shut down
				while (!cleaner.f) {
					try {
						cleaner.b((com.bumptech.glide.load.engine.b) cleaner.d.remove());
					} catch (InterruptedException ex) {
						Thread.currentThread().interrupt();
					}
				}
				break;
			case 8:
				final com.facebook.ads.MediaView mediaView = (com.facebook.ads.MediaView) target;
				// repair posts the rebuild: old views and API are dropped, and a new API is created,
				// attached and initialized.
				mediaView.repair(null);
				break;
			case 9:
				((com.google.common.util.concurrent.z)target).c.lock();
				try {
					com.google.common.util.concurrent.t_2 task = ((com.google.common.util.concurrent.z)target).a;
					Objects.requireNonNull(task);
					if (task.isCancelled()) {
						return;
					}
					((com.google.common.util.concurrent.z)target).e.runOneIteration();
				} catch (Throwable th) {
					// On any failure, shutDown is attempted and a failure there is only logged.
					// Then notifyFailed records th and task a is cancelled.
					shared.Utils.handleThrowable(th);
					try {
						((com.google.common.util.concurrent.z)target).e.shutDown();
					} catch (Exception e) {
						shared.Utils.handleThrowable(e);
						java.util.logging.Logger.getLogger(com.google.common.util.concurrent.AbstractScheduledService.class.getName()).log(Level.WARNING, "Error while attempting to shut down the service after failure.", e);
					}
					((com.google.common.util.concurrent.z)target).notifyFailed(th);
					com.google.common.util.concurrent.t_2 failedTask = ((com.google.common.util.concurrent.z)target).a;
					Objects.requireNonNull(failedTask);
					failedTask.cancel();
				} finally {
					((com.google.common.util.concurrent.z)target).c.unlock();
				}
				break;
			case 10:
				// The state steps are private: finishToFuture moves the state on and closes the
				// closeables once the value is done.
				((com.google.common.util.concurrent.ClosingFuture)target).finishToFuture();
				break;
			case 11:
				final u4_2 timeoutFuture = (u4_2) target;
				if (timeoutFuture == null) {
					break;
				}
				final ListenableFuture delegate = timeoutFuture.b;
				if (delegate == null) {
					break;
				}
				// Cleared before the result is set, so running this task again finds a null target
				// and breaks out at once.
				this.target = null;
				// A delegate that finished before the timeout fired passes its own result through
				// instead of a timeout error.
				if (delegate.isDone()) {
					timeoutFuture.setFuture(delegate);
					break;
				}
				try {
					final Delayed delayed = timeoutFuture.c;
					timeoutFuture.c = null;
					String message = "Timed out";
					String fullMessage;
					try {
						if (delayed != null) {
							// getDelay is negative once the scheduled time has passed, so abs
							// gives how late this ran. For example, -25 ms becomes 25, which is
							// over the 10 ms slack and yields "Timed out (timeout delayed by 25 ms
							// after scheduled time)". At 10 ms or less, the plain text stays.
							final long overDelayMs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
							if (overDelayMs > 10L) {
								final StringBuilder sb = new StringBuilder();
								sb.append("Timed out (timeout delayed by ");
								sb.append(overDelayMs);
								sb.append(" ms after scheduled time)");
								message = sb.toString();
							}
						}
						// The concatenation calls the delegate's toString, which may throw. The
						// catch then fails the future with the short message and rethrows.
						fullMessage = message + ": " + delegate;
					}
					catch (Throwable t) {
						timeoutFuture.setException(new t4_2(message));
						throw t;
					}
					timeoutFuture.setException(new t4_2(fullMessage));
				}
				finally {
					// Runs on every path out of the try, so the delegate is cancelled, with
					// interruption allowed, whether setting the exception succeeded or threw.
					delegate.cancel(true);
				}
				break;
			case 12: ((com.unity3d.scar.adapter.v2000.scarads.ScarBannerAd) target).loadAd(null);break;
			case 13: ((io.grpc.internal.DelayedClientCall) target).halfClose();break;
			case 14: ((io.grpc.internal.p1_2) target).a.onReady();break;
			case 15: ((io.grpc.internal.o4) target).b.g();break;
			case 16:
				final io.grpc.internal.u4_2 pendingCall = (io.grpc.internal.u4_2) target;
				// The collection is set to null below once it empties, so a null here skips every
				// step.
				final Collection pendingCalls = pendingCall.d.d.J;
				if (pendingCalls != null) {
					pendingCalls.remove(pendingCall);
					final io.grpc.internal.v4_2 realChannel = pendingCall.d;
					// Only the removal that empties the collection marks K as not in use and drops
					// the collection. When flag O is set, it also calls N.a with o0.
					if (realChannel.d.J.isEmpty()) {
						final io.grpc.internal.z4 channel = realChannel.d;
						channel.h0.updateObjectInUse(channel.K, false);
						pendingCall.d.d.J = null;
						if (pendingCall.d.d.O.get()) {
							pendingCall.d.d.N.a(io.grpc.internal.z4.o0);
						}
					}
				}
				break;
			case 17:
				final io.grpc.internal.y4_2 source = (io.grpc.internal.y4_2) target;
				final Status status = io.grpc.internal.z4.p0;
				final io.grpc.internal.k3_2 inner = source.f;
				final io.grpc.internal.z2 runnable = new io.grpc.internal.z2(inner, status);
				inner.l.execute(runnable);
				return;
			case 18:
				// onReady is skipped while flag z is set; case 20 makes the same check on the
				// stream held in b.
				if (!((io.grpc.internal.f7) target).z) {
					((io.grpc.internal.f7) target).u.onReady();
				}
				break;
			case 19: ((io.grpc.internal.y6_2) target).c.b.e(((io.grpc.internal.y6_2) target).b);break;
			case 20:
				final io.grpc.internal.f7 stream = ((io.grpc.internal.c7_2) target).b;
				if (!stream.z) {
					stream.u.onReady();
				}
				break;
			case 21: ((io.grpc.internal.j7) target).refresh();break;
			case 22: ((io.grpc.internal.f8_2) target).a.shutdownNow(Status.CANCELLED.withDescription("Handshake timeout exceeded"));break;
			case 23:
				final io.grpc.okhttp.c_2 writeTask = (io.grpc.okhttp.c_2) target;
				// flush what is still buffered, then release buffer, sink and socket
				try {
					// Writes only when a sink exists and the buffer holds bytes. A write failure
					// goes to handler f, and the closing steps still run.
					if (writeTask.k != null && writeTask.c.size() > 0L) {
						writeTask.k.write(writeTask.c, writeTask.c.size());
					}
				}
				catch (IOException e) {
					writeTask.f.a(e);
				}
				final io.grpc.okhttp.d_2 failureHandler = writeTask.f;
				writeTask.c.close();
				// Each close has its own try, so a failure closing k does not stop l from being
				// closed.
				try {
					if (writeTask.k != null) {
						writeTask.k.close();
					}
				}
				catch (IOException e) {
					failureHandler.a(e);
				}
				try {
					if (writeTask.l != null) {
						writeTask.l.close();
					}
				}
				catch (IOException e) {
					failureHandler.a(e);
				}
				break;
			case 24: ((io.reactivex.internal.operators.completable.i_2) target).c.onComplete();break;
			case 25: ((com.unity3d.scar.adapter.v2100.scarads.ScarBannerAd) target).loadAd(null);break;
			case 26: ((com.unity3d.scar.adapter.v2300.scarads.ScarBannerAd) target).loadAd(null);break;
			case 27:
				((com.lantevik.ui.PageIndicatorView) target).manager.indicator().setIdle(true);
				((com.lantevik.ui.PageIndicatorView) target).hideWithAnimation();
				break;
			// Every unlisted kind, including negative values, runs the test of a MethodRoadie
			// target, with its befores and afters.
			default:
				((MethodRoadie) target).runTest();
		}
	}
}
