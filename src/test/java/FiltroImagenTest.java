/*
 * Checks that FiltroImagen, the filter main gives the image chooser, accepts a directory and names
 * ending in an image extension in any case, but rejects other extensions and a bare extension
 * without its dot.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FiltroImagenTest {
	@Test
	public void aceptaCarpetasEImagenes() {
		FiltroImagen f = new FiltroImagen();
		assertEquals("Imágenes (JPEG, PNG, GIF)", f.getDescription());
		assertTrue(f.accept(new File(System.getProperty("java.io.tmpdir"))));
		for (String n : new String[] { "a.JPG", "b.jpeg", "c.png", "d.gif" })
			assertTrue(n, f.accept(new File(n)));
		assertFalse(f.accept(new File("e.txt")));
		assertFalse(f.accept(new File("jpg")));
	}
}
