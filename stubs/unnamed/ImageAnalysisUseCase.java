package unnamed;

/* Stands in for CameraX's class of the ImageAnalysis use case, as a builder names it as its target class (only the class is used). */
public final class ImageAnalysisUseCase {
    private ImageAnalysisUseCase() {
    }
}
