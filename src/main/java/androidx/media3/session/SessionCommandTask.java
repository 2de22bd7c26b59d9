/*
 * A Runnable that gates one controller request behind permission checks before it runs the
 * request's action on the session. When it runs, it takes the checker from the stub and confirms
 * the controller with i. It then checks either the custom command or the command code. On a denial
 * it replies ERROR_PERMISSION_DENIED through q5_2.j; otherwise it passes the session, controller
 * and sequence to the action.
 */
package androidx.media3.session;

public final class SessionCommandTask implements Runnable {
    public final p5_2 action;
    /**
     * Non-null means a custom command checked with l. When it is null, only commandCode is
     * checked, with k.
     */
    public final SessionCommand command;
    public final int commandCode;
    public final MediaSession.ControllerInfo controller;
    public final c4 session;
    /**
     * Used both in the denial result and in the call to the action, so any reply matches this
     * request.
     */
    public final int sequence;
    public final q5_2 stub;

    public SessionCommandTask(q5_2 mediaSessionStub, MediaSession.ControllerInfo controllerInfo, SessionCommand sessionCommand, int sequence, int commandCode, p5_2 action, c4 mediaSessionImpl) {
        this.stub = mediaSessionStub;
        this.controller = controllerInfo;
        this.command = sessionCommand;
        this.sequence = sequence;
        this.commandCode = commandCode;
        this.action = action;
        this.session = mediaSessionImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // d is read when the task runs, not when it is built.
        f_2 commandPermissionChecker = this.stub.d;
        MediaSession.ControllerInfo controllerInfo = this.controller;
        SessionCommand sessionCommand = this.command;
        // If i finds the controller no longer connected, the task ends quietly and no result
        // is sent for this sequence.
        if (commandPermissionChecker.i(controllerInfo)) {
            // A non-null custom command is checked by l; otherwise the command code is checked by
            // k. Either denial answers with ERROR_PERMISSION_DENIED and action never runs.
            if (sessionCommand != null) {
                if (!commandPermissionChecker.l(controllerInfo, sessionCommand)) {
                    q5_2.j(controllerInfo, this.sequence, new SessionResult(SessionError.ERROR_PERMISSION_DENIED));
                    return;
                }
            } else if (!commandPermissionChecker.k(controllerInfo, this.commandCode)) {
                q5_2.j(controllerInfo, this.sequence, new SessionResult(SessionError.ERROR_PERMISSION_DENIED));
                return;
            }
            // Reached only after the controller passed i and the check that applies to it.
            this.action.d(this.session, this.controller, this.sequence);
        }
    }
}
