/*
 * Shows a non-modal help or error dialog picked by an integer type: 1 and 2 give help text on
 * image capture and on marks, and 3 and 4 give a red error message that closes itself after five
 * seconds. The constructor sets size and title, centres the dialog using ParmSis dimensions, then
 * builds the nested Ventana component. Ventana fills this dialog's labels and textAreas arrays
 * with absolutely positioned components. A window close and a timer tick both go through Fin,
 * which stops the timer, calls the owner's Dialogo(0, true) and disposes the dialog.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.Timer;

class DIAG extends JDialog implements ActionListener {
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by the type switch, so any tipo outside 1 to 4 leaves both at zero and Ventana adds
	 * no content.
	 */
	private int width, height;
	private Ventana ventana;
	/**
	 * Owner: its frm is the parent window, its icono supplies label icons and its Dialogo is
	 * called when the dialog ends.
	 */
	private LMI SUP;
	private int delay;
	private Timer timer;
	/**
	 * Both arrays are allocated and filled by Ventana, not by the DIAG constructor, and are sized
	 * per layout (4 or 10 labels, 1 or 2 text areas).
	 */
	private JLabel labels[];
	private JTextArea textAreas[];

	DIAG(LMI sup, int tipo, GrColor color) {
		// The false flag makes the dialog non-modal, so setVisible at the end returns at once
		// instead of blocking the caller.
		super(sup.frm, "", false);
		SUP = sup;
		String tit[] = new String[4];
		timer = null;
		tit[0] = new String("AYUDA --> Lectura de una nueva imagen y captura del área de interés.");
		tit[1] = new String("AYUDA --> Captura y modificación de marcas");
		tit[2] = new String("ERROR --> Número de marca incorrecto");
		tit[3] = new String("ERROR --> Número ya existe");
		switch (tipo) {
		case 1:
			width = 610;
			height = 435;
			super.setTitle(tit[0]);
			break;
		case 2:
			width = 630;
			height = 360;
			super.setTitle(tit[1]);
			break;
		case 3:
		case 4:
			width = 320;
			height = 80;
			// Types 3 and 4 share one branch, and tipo - 1 picks their title: 3 maps to tit[2] and
			// 4 to tit[3].
			super.setTitle(tit[tipo - 1]);
			// los mensajes de error se cierran solos al vencer el temporizador
			delay = 5000;
			// This dialog is the timer's listener, so after delay milliseconds actionPerformed
			// runs; the timer would repeat, but Fin stops it on the first tick.
			timer = new Timer(delay, this);
			timer.start();
			break;
		}

		int w = ParmSis.SacarDimX();
		int h = ParmSis.SacarDimY();

		getContentPane().setLayout(null);
		// Centres the dialog: with w 1280 and h 800, type 1 gives x = (1280 - 610) / 2 = 335 and y
		// = (800 - 435) / 2 = 182.
		setBounds((w - width) / 2, (h - height) / 2, width, height);
		setResizable(false);
		setFocusable(true);

		// Ventana's constructor already adds all text areas and labels, so the content is complete
		// before it is added and shown.
		ventana = new Ventana(this, tipo, width, height);
		ventana.setBounds(0, 0, width, height);
		ventana.setVisible(true);
		ventana.setEnabled(true);
		getContentPane().add(ventana);
		addWindowListener(new DlgEventos(this));
		// Layout and the window listener are set up before setVisible, so the dialog appears
		// complete and a close is handled from the start.
		validate();
		setVisible(true);
	}

	/**
	 * Reached from both the timer and the window close; nulling the timer stops it from firing Fin
	 * again after the dialog is gone.
	 */
	private void Fin() {
		if (timer != null) {
			timer.stop();
			timer = null;
		}
		SUP.Dialogo(0, true);
		this.dispose();
	}

	/**
	 * Static nested adapter that keeps its own reference to the dialog and turns the window close
	 * into a call to Fin.
	 */
	static class DlgEventos extends WindowAdapter {
		final DIAG dialogo;
		DlgEventos(DIAG diag) {
			dialogo = diag;
		}
		public void windowClosing(WindowEvent evt) {
			dialogo.Fin();
		}
	}

	/**
	 * Only the timer registers this dialog as a listener, so any event here is the timeout of an
	 * error message.
	 */
	public void actionPerformed(ActionEvent evt) {
		Fin();
	}

	/**
	 * Light-gray content panel the size of the dialog; its constructor picks the help or error
	 * layout for the same type number as DIAG.
	 */
	static class Ventana extends JComponent {
		private static final long serialVersionUID = 1L;
		private int w, h;
		final DIAG diag;

		Ventana(DIAG d, int t, int ww, int hh) {
			diag = d;
			w = ww;
			h = hh;
			switch (t) {
			case 1:
				AyudaArea();
				break;
			case 2:
				AyudaMarcas();
				break;
			case 3:
				ErrorMarca(1);
				break;
			case 4:
				ErrorMarca(2);
				break;
			}
		}

		/**
		 * n is 1 for tipo 3 (number out of range) and 2 for tipo 4 (number already used); one red
		 * text area covers the whole w by h panel.
		 */
		private void ErrorMarca(int n) {
			String s;
			switch (n) {
			case 1: s = new String("  \nEl número de marca proporcionado es incorrecto!\n  Debe estar entre 1 y 9999."); break;
			case 2: s = new String("  \nEl número de marca proporcionado ya existe!\n  Favor de ingresar uno nuevo"); break;
			default: s = null; break;
			}
			diag.textAreas = new JTextArea[1];
			diag.textAreas[0] = new JTextArea(s);
			diag.textAreas[0].setBackground(Color.red);
			diag.textAreas[0].setForeground(Color.white);
			diag.textAreas[0].setBounds(0, 0, w, h);
			this.add(diag.textAreas[0]);
		}

		/**
		 * Layout: text area 211 high at y 3, then four 22-pixel label rows from y 216 to 304,
		 * inside the 360-pixel height of type 2.
		 */
		private void AyudaMarcas() {
			String s[] = new String[5];
			s[0] = new String("Acepta los cambios en marcas e imagen, termina el diálogo y guarda todo.");
			s[1] = new String("Regresa a la captura de una nueva imagen y selección de una nueva área de interés.");
			s[2] = new String("Cancela y termina la lectura o modificación de imagen.");
			s[3] = new String("Guarda los parámetros editados de la marca seleccionada y continua la captura de marcas.");
			s[4] = new String("Aqui se pueden agregar nuevas marcas a la imagen, o modificar parámetros de las ya existentes.\n  - Para agregar una marca debe posicionar el ratón sobre una parte vacia de la imagen (sin marca) y\n    presionar su botón izquierdo.\n  - Para mover una marca debe posicionar el ratón sobre ella, presionar su botón izquierdo y sin soltarlo\n    moverlo hasta obtener la posición deseada.\n  - Para editar los parámetros de una marca debe posicionar el ratón sobre ella y presionar su botón izquierdo.\n    Enseguida edite el número, la forma, tamaño y colores deseados. Finalmente presione el botón guardar.\n  - Para borrar una marca debe posicionar el ratón sobre ella y presionar su botón derecho.\n\nDetalle de controles:\n  - El tipo de marca se selecciona con su botón correspondiente, así como el color de líneas y de fondo. El\n    tamaño se agranda con el botón verde '+' y reduce con el botón rojo '-'. El número de marca se da en el \n    recuadro correspondiente y se incrementa solo al agregar una marca.");
			diag.labels = new JLabel[4];
			diag.labels[0] = new JLabel(s[0], diag.SUP.icono(1, 1), JLabel.LEFT);
			diag.labels[1] = new JLabel(s[1], diag.SUP.icono(2, 1), JLabel.LEFT);
			diag.labels[2] = new JLabel(s[2], diag.SUP.icono(3, 1), JLabel.LEFT);
			diag.labels[3] = new JLabel(s[3], diag.SUP.icono(10, 1), JLabel.LEFT);
			
			diag.textAreas = new JTextArea[1];
			diag.textAreas[0] = new JTextArea(s[4]);
			diag.textAreas[0].setBackground(Color.lightGray);
			// The text area's font is applied to every label so the captions match the help text.
			Font f = diag.textAreas[0].getFont();

			for (int i = 0; i < 4; i++)
				diag.labels[i].setFont(f);
			int y = 3;
			diag.textAreas[0].setBounds(3, y, w - 10, 211);
			this.add(diag.textAreas[0]);
			y += 211;
			y += 2;
			diag.labels[0].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[0]);
			y += 22;
			diag.labels[1].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[1]);
			y += 22;
			diag.labels[2].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[2]);
			y += 22;
			diag.labels[3].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[3]);
			y += 22;
		}
		
		/**
		 * Layout: text area 125 high at y 3, ten 22-pixel rows from y 131 to 351, a 10-pixel gap,
		 * then the second text area from y 361 to 391, inside the 435-pixel height of type 1.
		 */
		private void AyudaArea() {
			String s[] = new String[12];
			s[0] = new String("Acepta el área de selección dada, recorta la imagen y termina el diálogo.");
			s[1] = new String("Abre una nueva imagen. Note que si la imagen actual contiene marcas, éstas serán eliminadas.");
			s[2] = new String("Cancela y termina la lectura o modificación de imagen.");
			s[3] = new String("Realiza una rotación de +90 grados sobre la imágen (solo cuando no está marcada).");
			s[4] = new String("Realiza una rotación de -90 grados sobre la imágen (solo cuando no está marcada).");
			s[5] = new String("Realiza efecto espejo sobre su horizontal (solo cuando no está marcada).");
			s[6] = new String("Realiza efecto espejo sobre su vertical (solo cuando no está marcada).");
			s[7] = new String("Agranda / reduce proporcionalmente ambos costados del recuadro de selección.");
			s[8] = new String("Arandza / reduce cada costado independientemente del recuadro de selección.");
			s[9] = new String("Cambia el color del recuadro de selección (blanco o negro).");
			s[10] = new String("Aquí se captura una nueva imagen y el área de selección (recorte) deseada de la misma.\n  - Para mover el recuadro posicione el ratón dentro del mismo, presione su botón izquierdo y sin soltarlo\n    muévalo hasta alcanzar la posición deseada, finalmente suéltelo.\n  - Para reducir o agrandar el recuadro posicione el ratón sobre uno de sus bordes (el cursor cambia de\n    apariencia), presione su botón izquierdo y sin soltarlo muévalo hasta alcanzar la posición deseada,\n    finalmente suéltelo.\n\nDetalle de los controles:");
			s[11] = new String("En la parte inferor se muestra el tamaño real (la imagen puede ser desplegada reduciendo su tamaño para\ncaber en el diálogo) en pixeles del recuadro de selección.");
			diag.labels = new JLabel[10];
			diag.labels[0] = new JLabel(s[0], diag.SUP.icono(1, 1), JLabel.LEFT);
			diag.labels[1] = new JLabel(s[1], diag.SUP.icono(2, 1), JLabel.LEFT);
			diag.labels[2] = new JLabel(s[2], diag.SUP.icono(3, 1), JLabel.LEFT);
			diag.labels[3] = new JLabel(s[3], diag.SUP.icono(4, 1), JLabel.LEFT);
			diag.labels[4] = new JLabel(s[4], diag.SUP.icono(5, 1), JLabel.LEFT);
			diag.labels[5] = new JLabel(s[5], diag.SUP.icono(6, 1), JLabel.LEFT);
			diag.labels[6] = new JLabel(s[6], diag.SUP.icono(7, 1), JLabel.LEFT);
			diag.labels[7] = new JLabel(s[7], diag.SUP.icono(8, 1), JLabel.LEFT);
			// Icon numbers do not follow label order: label 8 uses icon 18 and label 9 uses icon
			// 9.
			diag.labels[8] = new JLabel(s[8], diag.SUP.icono(18, 1), JLabel.LEFT);
			diag.labels[9] = new JLabel(s[9], diag.SUP.icono(9, 1), JLabel.LEFT);
			diag.textAreas = new JTextArea[2];
			diag.textAreas[0] = new JTextArea(s[10]);
			diag.textAreas[0].setBackground(Color.lightGray);
			diag.textAreas[1] = new JTextArea(s[11]);
			diag.textAreas[1].setBackground(Color.lightGray);
			Font f = diag.textAreas[0].getFont();

			for (int i = 0; i < 10; i++)
				diag.labels[i].setFont(f);
			int y = 3;
			diag.textAreas[0].setBounds(3, y, w - 10, 125);
			this.add(diag.textAreas[0]);
			y += 125;
			y += 3;
			diag.labels[0].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[0]);
			y += 22;
			diag.labels[1].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[1]);
			y += 22;
			diag.labels[2].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[2]);
			y += 22;
			diag.labels[3].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[3]);
			y += 22;
			diag.labels[4].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[4]);
			y += 22;
			diag.labels[5].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[5]);
			y += 22;
			diag.labels[6].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[6]);
			y += 22;
			diag.labels[7].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[7]);
			y += 22;
			diag.labels[8].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[8]);
			y += 22;
			diag.labels[9].setBounds(20, y, w - 20, 22);
			this.add(diag.labels[9]);
			y += 22;
			y += 10;
			diag.textAreas[1].setBounds(3, y, w - 10, 30);
			this.add(diag.textAreas[1]);
		}

		/**
		 * Fills the whole w by h area light gray so the gaps between child components match the
		 * text area backgrounds.
		 */
		public void paintComponent(Graphics g) {
			g.setColor(Color.lightGray);
			g.fillRect(0, 0, w, h);
		}
	}
}
