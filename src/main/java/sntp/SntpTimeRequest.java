/*
 * Runs one blocking SNTP request as a Kotlin suspend lambda so it can be called from a coroutine.
 * create copies the captured address and config into a fresh instance for each call, invoke runs
 * that instance at once, and invokeSuspend performs the request without suspending. Errors thrown
 * by the request do not escape; they become a TimeResult.Failure.
 */
package sntp;

import java.net.InetAddress;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sntpclient.SlackSntpClient;

import timeresult.TimeResult;

/* Asks one SNTP server address for the time; any failure becomes a failed result. */
@DebugMetadata(c = "io.tempo.timeSources.SlackSntpTimeSource$requestTimeToAddress$2", f = "SlackSntpTimeSource.kt", l = {}, m = "invokeSuspend")
public final class SntpTimeRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InetAddress $address;
    public final SntpConfig this$0;

    public SntpTimeRequest(InetAddress address, SntpConfig timeSource, Continuation<? super SntpTimeRequest> completion) {
        super(2, (Continuation) completion);
        this.$address = address;
        this.this$0 = timeSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SntpTimeRequest(this.$address, this.this$0, (Continuation) completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SntpTimeRequest) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the coroutine is resumed with a failure result instead of starting the
        // request.
        ResultKt.throwOnFailure($result);
        try {
            // Port 123 is the standard NTP port, and the timeout comes from the config.
            return SlackSntpClient.request(this.$address, 123, this.this$0.timeout);
        } catch (Throwable error) {
            String message = error.getMessage();
            // A throwable without a message gets fixed fallback text, so the failure always
            // carries a message.
            if (message == null) {
                message = "Error requesting time source time.";
            }
            return new TimeResult.Failure(error, message);
        }
    }
}
