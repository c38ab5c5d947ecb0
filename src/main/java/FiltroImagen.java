/*
 * Lets a Swing file chooser show folders and any file that UFiltro.Existe accepts.
 */
import java.io.File;

import javax.swing.filechooser.FileFilter;

class FiltroImagen extends FileFilter {
	public String getDescription() {
		return "Imágenes (JPEG, PNG, GIF)";
	}
	public boolean accept(File f) {
		if (f.isDirectory())
			return true;
		return UFiltro.Existe(f);
	}
}
