import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * The superior that DIAG works over: the program's window, its icons and the DIAG tipo now open.
 */
class LMI {
	JFrame frm;
	int dialogo;

	LMI() {
		frm = new JFrame("LMI");
		frm.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frm.setSize(ParmSis.SacarDimX(), ParmSis.SacarDimY());
		frm.setVisible(true);
	}

	/**
	 * Icon n of kind t, from the resource icono<n>_<t>.png.
	 */
	Icon icono(int n, int t) {
		return new ImageIcon(LMI.class.getResource("icono" + n + "_" + t + ".png"));
	}

	/**
	 * Keeps n as the DIAG tipo now open (0 when none); frm takes input only while b is true.
	 */
	void Dialogo(int n, boolean b) {
		dialogo = n;
		frm.setEnabled(b);
	}

	/**
	 * With an argument, opens the DIAG of that tipo; with none, the image chooser, and prints the
	 * path of the file chosen.
	 */
	public static void main(String[] args) {
		LMI lmi = new LMI();
		if (args.length > 0) {
			int tipo = Integer.parseInt(args[0]);
			lmi.Dialogo(tipo, false);
			new DIAG(lmi, tipo, new GrColor());
		} else {
			JFileChooser fc = new JFileChooser();
			fc.setFileFilter(new FiltroImagen());
			if (fc.showOpenDialog(lmi.frm) == JFileChooser.APPROVE_OPTION)
				System.out.println(fc.getSelectedFile().getPath());
		}
	}
}
