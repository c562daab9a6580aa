/*
 * Suspending collector that handles each NetworkResult for one replay marker and start value.
 * create makes a fresh copy that holds the emitted value, and invoke runs that copy's
 * invokeSuspend at once. The body has no suspension points. It passes the result to the shared
 * result handler along with a failure action and a success callback, both built from the same
 * marker and start.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.gms.maps.model.Marker;
import app.support.ResultCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.dorbedex.plus.network.NetworkResult;
import com.dorbedex.plus.network.NetworkResultKt;
import com.dorbedex.plus.ui.activity.ReplayHistoryActivity;

public final class ReplayHistoryResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; it holds the value being processed and is read back in invokeSuspend.
    */
   public Object response;
   public final ReplayHistoryActivity activity;
   public final Marker $marker;
   public final String $start;

   public ReplayHistoryResultCollector(ReplayHistoryActivity activity, Marker $marker, String $start, Continuation $completion) {
      super(2, $completion);
      this.activity = activity;
      this.$marker = $marker;
      this.$start = $start;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Marker marker = this.$marker;
      String start = this.$start;
      ReplayHistoryResultCollector collector = new ReplayHistoryResultCollector(this.activity, marker, start, completion);
      // Each emission gets its own instance, so a later value cannot overwrite the response
      // another instance is handling.
      collector.response = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ReplayHistoryResultCollector collector = (ReplayHistoryResultCollector)this.create((NetworkResult)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // Whatever invokeSuspend returns is discarded and Unit is returned, since the body never
      // suspends.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value carries a failure, before the response is read.
      ResultKt.throwOnFailure(result);
      NetworkResult response = (NetworkResult)this.response;
      // GENERAL selects the error dialog kind. The failure action is PdfPermissionAction mode 2
      // and the success callback is ResultCallback mode 1, both given the same marker and start.
      NetworkResultKt.handleResultWithDefaults(response, this.activity, ErrorDialogType.GENERAL, new PdfPermissionAction(2, this.$marker, this.$start), new ResultCallback(this.$marker, this.$start, response, 1), 8);
      return Unit.INSTANCE;
   }
}
