package unnamed;

public final class WrapperNode extends NodeLink implements ValueProcessor {
   public DelegateHandle delegate;

   @Override
   public final Object process(ModifierContext result, Object opaque) {
      ResultBox useResult;
      if (opaque instanceof ResultBox) {
         useResult = (ResultBox)opaque;
      } else {
         useResult = null;
      }

      if (useResult == null) {
         useResult = new ResultBox();
      }

      AlignmentValue value = new AlignmentValue(this.delegate);
      useResult.content = new ResultWrapper(value);
      return useResult;
   }
}
