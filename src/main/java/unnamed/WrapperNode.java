/*
 * v returns the passed object when it is a u84, or a fresh u84 otherwise. Before returning, it
 * stores in that object's c field a ResultWrapper around an AlignmentValue built from delegate.
 */
package unnamed;

public final class WrapperNode extends NodeLink implements do3 {
   public my1 delegate;

   @Override
   public final Object v(nz0 result, Object opaque) {
      u84 useResult;
      if (opaque instanceof u84) {
         useResult = (u84)opaque;
      } else {
         useResult = null;
      }

      if (useResult == null) {
         useResult = new u84();
      }

      AlignmentValue value = new AlignmentValue(this.delegate);
      useResult.c = new ResultWrapper(value);
      return useResult;
   }
}
