import java.io.File;

/**
 * Checks for the image file filter.
 */
class UFiltro {
	/**
	 * True when the file's name ends, in any case, in .jpg, .jpeg, .png or .gif.
	 */
	static boolean Existe(File f) {
		String n = f.getName().toLowerCase();
		return n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif");
	}
}
