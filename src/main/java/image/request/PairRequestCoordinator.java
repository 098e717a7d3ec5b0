/*
 * Coordinates a primary request and an error request that begins only after the primary fails,
 * under a shared lock, and reports outcomes to an optional parent. begin starts only the primary,
 * a primary failure marks it failed and begins the error request, and a failure of the error
 * request is passed to the parent. The permission checks require both the parent's consent and
 * that the asking request is the primary, or the error request once the primary has failed.
 */
package image.request;

// Request states: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
public final class PairRequestCoordinator implements ParentRequest, ImageRequest {
   public volatile ImageRequest primary;
   public volatile ImageRequest error;
   /**
    * Both requests start in the cleared state 3, so isCleared is true before begin.
    */
   public int primaryState = 3;
   public int errorState = 3;
   public final Object requestLock;
   public final ParentRequest parent;

   public PairRequestCoordinator(Object requestLock, ParentRequest parent) {
      this.requestLock = requestLock;
      this.parent = parent;
   }

   public final boolean isValidRequest(ImageRequest request) {
      boolean valid;
      // For example, if the error request asks while primaryState is 1, it is refused. The same
      // request is accepted once primaryState is 5.
      if (!request.equals(this.primary) && (this.primaryState != 5 || !request.equals(this.error))) {
         valid = false;
      } else {
         valid = true;
      }

      return valid;
   }

   @Override
   public final boolean isAnyResourceSet() {
      synchronized(this.requestLock) {
         return this.primary.isAnyResourceSet() || this.error.isAnyResourceSet();
      }
   }

   @Override
   public final boolean isEquivalentTo(ImageRequest other) {
      if (!(other instanceof PairRequestCoordinator)) {
         return false;
      } else {
         PairRequestCoordinator that = (PairRequestCoordinator)other;
         if (this.primary.isEquivalentTo(that.primary)) {
            if (this.error.isEquivalentTo(that.error)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final boolean canSetImage(ImageRequest request) {
      synchronized(this.requestLock) {
         boolean parentAllows;
         if (this.parent != null && !this.parent.canSetImage(this)) {
            parentAllows = false;
         } else {
            parentAllows = true;
         }

         if (parentAllows && this.isValidRequest(request)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void clear() {
      synchronized(this.requestLock) {
         this.primaryState = 3;
         this.primary.clear();
         // The error request is cleared only if it has left state 3, so a request that never
         // started is not cleared.
         if (this.errorState != 3) {
            this.errorState = 3;
            this.error.clear();
         }
      }
   }

   @Override
   public final boolean isCleared() {
      synchronized(this.requestLock) {
         boolean cleared;
         if (this.primaryState == 3 && this.errorState == 3) {
            cleared = true;
         } else {
            cleared = false;
         }

         return cleared;
      }
   }

   @Override
   public final void pause() {
      synchronized(this.requestLock) {
         if (this.primaryState == 1) {
            this.primaryState = 2;
            this.primary.pause();
         }

         if (this.errorState == 1) {
            this.errorState = 2;
            this.error.pause();
         }
      }
   }

   @Override
   public final void begin() {
      synchronized(this.requestLock) {
         // A primary that is already running is not restarted. The error request starts only from
         // onRequestFailed.
         if (this.primaryState != 1) {
            this.primaryState = 1;
            this.primary.begin();
         }

      }
   }

   @Override
   public final void onRequestSuccess(ImageRequest request) {
      synchronized(this.requestLock) {
         // A request matching neither child changes no state but still notifies the parent.
         if (request.equals(this.primary)) {
            this.primaryState = 4;
         } else if (request.equals(this.error)) {
            this.errorState = 4;
         }

         if (this.parent != null) {
            this.parent.onRequestSuccess(this);
         }

      }
   }

   @Override
   public final ParentRequest getRoot() {
      synchronized(this.requestLock) {
         ParentRequest root;
         if (this.parent != null) {
            root = this.parent.getRoot();
         } else {
            root = this;
         }

         return root;
      }
   }

   @Override
   public final boolean isComplete() {
      synchronized(this.requestLock) {
         boolean complete;
         // The pair is complete when either request has succeeded.
         if (this.primaryState != 4 && this.errorState != 4) {
            complete = false;
         } else {
            complete = true;
         }

         return complete;
      }
   }

   @Override
   public final void onRequestFailed(ImageRequest request) {
      synchronized(this.requestLock) {
         // Any request other than the error request counts as a primary failure.
         if (!request.equals(this.error)) {
            this.primaryState = 5;
            // The guard keeps an error request that is already running from being begun a second
            // time.
            if (this.errorState != 1) {
               this.errorState = 1;
               this.error.begin();
            }

         } else {
            this.errorState = 5;
            if (this.parent != null) {
               this.parent.onRequestFailed(this);
            }

         }
      }
   }

   @Override
   public final boolean isRunning() {
      synchronized(this.requestLock) {
         boolean running;
         // The pair is running if either request is in state 1.
         if (this.primaryState != 1 && this.errorState != 1) {
            running = false;
         } else {
            running = true;
         }

         return running;
      }
   }

   @Override
   public final boolean canNotifyStatusChanged(ImageRequest request) {
      synchronized(this.requestLock) {
         boolean parentAllows;
         if (this.parent != null && !this.parent.canNotifyStatusChanged(this)) {
            parentAllows = false;
         } else {
            parentAllows = true;
         }

         if (parentAllows && this.isValidRequest(request)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean canNotifyCleared(ImageRequest request) {
      synchronized(this.requestLock) {
         boolean parentAllows;
         if (this.parent != null && !this.parent.canNotifyCleared(this)) {
            parentAllows = false;
         } else {
            parentAllows = true;
         }

         if (parentAllows && this.isValidRequest(request)) {
            return true;
         } else {
            return false;
         }
      }
   }
}
