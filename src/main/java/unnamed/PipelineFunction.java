/*
 * One callback class does two jobs, and the constructor that ran picks the job through mode. Both
 * constructors store their arguments in the same untyped fields, and invoke casts them back by
 * position. Mode 0 ignores its argument. It builds a start task and a stop task for a
 * PlaybackSession, adds them to the session's queues and returns a SessionHandle that holds both.
 * Mode 1 takes a MediaRouteId and returns a RegionField. The field hosts a BadgeContent built from
 * the stored values and has a key chosen from the route.
 */
package unnamed;

import com.oblarel.badge.BadgeApp;

import java.io.File;

public final class PipelineFunction implements ValueCallback {
   /**
    * 0 comes from the session constructor and 1 from the badge constructor; any value other than 0
    * runs the default branch.
    */
   public final byte mode;
   public final StateHolder3 context;
   public final Object first;
   public final Object second;
   /**
    * Holds a File only in mode 0; in mode 1 this slot holds the RequestQueue.
    */
   public final Object file;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;

   /**
    * Each argument's position decides its field, and invoke casts each field back to the type used
    * here, so a reorder would fail with ClassCastException.
    */
   public PipelineFunction(StateHolder3 context, BadgeApp app, ImageLoadState loadState, RequestQueue componentRef, MediaItem mediaEntry, Action[] actions, Action action, Action secondAction, ValueCallback callback, ValueCallback secondCallback) {
      this.mode = 1;
      this.context = context;
      this.first = app;
      this.second = loadState;
      this.file = componentRef;
      this.fourth = mediaEntry;
      this.fifth = actions;
      this.sixth = action;
      this.seventh = secondAction;
      this.eighth = callback;
      this.ninth = secondCallback;
   }

   /**
    * context is the fourth parameter here, but it still goes into the shared context field, not
    * fourth.
    */
   public PipelineFunction(PlaybackSession session, BooleanStateHolder holder, File file, StateHolder3 context, StateHolder3 fourth, StateHolder3 fifth, StateHolder3 sixth, StateHolder3 seventh, SizeCallback sizeCallback, BadgeAction badgeAction) {
      this.mode = 0;
      this.first = session;
      this.second = holder;
      this.file = file;
      this.context = context;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = sizeCallback;
      this.ninth = badgeAction;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
      case 0: {
         PlaybackSession session = (PlaybackSession)this.first;
         BooleanStateHolder holder = (BooleanStateHolder)this.second;
         File file = (File)this.file;
         StateHolder3 fourth = (StateHolder3)this.fourth;
         StateHolder3 fifth = (StateHolder3)this.fifth;
         StateHolder3 sixth = (StateHolder3)this.sixth;
         StateHolder3 seventh = (StateHolder3)this.seventh;
         SizeCallback sizeCallback = (SizeCallback)this.eighth;
         BadgeAction badgeAction = (BadgeAction)this.ninth;
         StateHolder3 context = this.context;
         SessionStartTask startTask = new SessionStartTask(session, holder, file, context, fourth, fifth, sixth, seventh);
         // Both tasks share the same holder, session, fifth, context and fourth objects, so state
         // changed by one is seen by the other.
         SessionStopTask stopTask = new SessionStopTask(holder, sizeCallback, fifth, session, badgeAction, context, fourth);
         ActionQueue queue = session.queue;
         // The start task goes into the startQueue of session.queue, while the stop task goes into
         // the session's own stopQueue.
         queue.startQueue.add(startTask);
         session.stopQueue.add(stopTask);
         return new SessionHandle(session, startTask, stopTask, sixth);
      }
      default: {
         BadgeApp app = (BadgeApp)this.first;
         ImageLoadState loadState = (ImageLoadState)this.second;
         RequestQueue componentRef = (RequestQueue)this.file;
         MediaItem mediaEntry = (MediaItem)this.fourth;
         Action[] actions = (Action[])this.fifth;
         Action action = (Action)this.sixth;
         Action secondAction = (Action)this.seventh;
         ValueCallback callback = (ValueCallback)this.eighth;
         ValueCallback secondCallback = (ValueCallback)this.ninth;
         // In this mode the argument must be a MediaRouteId, or the cast throws.
         MediaRouteId route = (MediaRouteId)value;
         // A VIDEO route with a non-null resourceId gets the key "video-editor"; a VIDEO route
         // with a null resourceId, like any other route, is keyed by its toString().
         String key = route.business == MediaKind.VIDEO && route.resourceId != null ? "video-editor" : route.toString();
         BadgeContent content = new BadgeContent(this.context, app, loadState, route, componentRef, mediaEntry, actions, action, secondAction, callback, secondCallback);
         ContentHost host = new ContentHost(34255205, true, content);
         return new RegionField(route, key, host, 4);
      }
      }
   }
}
