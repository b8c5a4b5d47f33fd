package drawing;

/**
 * A group of drawing operations that a MatrixRenderer draws. Its members belong to the renderers
 * that use it; MatrixRenderer only needs the type.
 */
public class RenderGroup {
}
