/*
 * Checks that MatrixRenderer and PathRenderer give each instance its own matrix, and that
 * MatrixRenderer.IDENTITY_MATRIX is an identity. Local subclasses with empty draw bodies let the
 * test build the renderers. Robolectric provides android.graphics.Matrix.
 */
package app.replay;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

import drawing.RenderGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RendererTest {

    @Test
    public void eachRendererOwnsItsMatrix() {
        class Group extends MatrixRenderer {
            @Override
            public void draw(Matrix parentMatrix, RenderGroup group, int alpha, Canvas canvas) {
            }
        }
        class Line extends PathRenderer {
            @Override
            public void draw(Matrix parentMatrix, Path path) {
            }
        }
        // assertNotSame compares references, so two instances sharing one Matrix would fail even
        // if both held identity values.
        assertNotSame(new Group().matrix, new Group().matrix);
        assertNotSame(new Line().matrix, new Line().matrix);
        assertTrue(MatrixRenderer.IDENTITY_MATRIX.isIdentity());
    }
}
