package unnamed;

/* A holder bound to each new frame's info. */
public interface ViewHolder2 {
    void bind(FrameInfo frame);
}
