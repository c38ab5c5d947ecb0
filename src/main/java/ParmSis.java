import java.awt.Toolkit;

/**
 * System parameters: the screen's width and height, on which the windows are sized and centred.
 */
class ParmSis {
	static int SacarDimX() {
		return Toolkit.getDefaultToolkit().getScreenSize().width;
	}
	static int SacarDimY() {
		return Toolkit.getDefaultToolkit().getScreenSize().height;
	}
}
