package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/* A Guava ListenableFuture under the name CameraX's future helpers return. */
public interface ListenableResult extends ListenableFuture {
}
