/*
 * Drives DIAG over a fresh LMI per test: abrir opens it the way main does, then the checks read
 * its title, bounds and the labels and text areas held directly in the first component of its
 * content pane. Tipos 3 and 4 end themselves; an ended dialog must be undisplayable, with
 * lmi.dialogo back at 0 and frm enabled again, undoing what abrir set.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DIAGTest {
	private LMI lmi;
	private DIAG dlg;

	@Before
	public void inicio() {
		lmi = new LMI();
	}

	@After
	public void fin() {
		// Null only when a test never reached abrir; frm is disposed either way so no window
		// outlives its test.
		if (dlg != null)
			dlg.dispose();
		lmi.frm.dispose();
	}

	// As the start does: the LMI takes the tipo and frm stops taking input, then the DIAG opens.
	private DIAG abrir(int tipo) {
		lmi.Dialogo(tipo, false);
		dlg = new DIAG(lmi, tipo, new GrColor());
		return dlg;
	}

	private static <T> List<T> hijos(DIAG d, Class<T> c) {
		List<T> l = new ArrayList<T>();
		// Only direct children are counted, and the content pane must hold at least one component
		// even for an unknown tipo.
		Container ventana = (Container) d.getContentPane().getComponent(0);
		for (Component k : ventana.getComponents())
			if (c.isInstance(k))
				l.add(c.cast(k));
		return l;
	}

	private void assertTerminado(DIAG d) {
		assertFalse(d.isDisplayable());
		assertEquals(0, lmi.dialogo);
		assertTrue(lmi.frm.isEnabled());
	}

	@Test
	public void ayudaAreaCentradaConDiezEtiquetasConIcono() {
		DIAG d = abrir(1);
		assertEquals("AYUDA --> Lectura de una nueva imagen y captura del área de interés.", d.getTitle());
		// Integer division centres the dialog: on a 1920 by 1080 screen x is (1920-610)/2 = 655
		// and y is (1080-435)/2 = 322.
		int x = (ParmSis.SacarDimX() - 610) / 2, y = (ParmSis.SacarDimY() - 435) / 2;
		assertEquals(new Rectangle(x, y, 610, 435), d.getBounds());
		assertFalse(d.isModal());
		assertFalse(lmi.frm.isEnabled());
		List<JLabel> labels = hijos(d, JLabel.class);
		assertEquals(10, labels.size());
		for (JLabel l : labels)
			assertNotNull(l.getIcon());
		assertEquals(2, hijos(d, JTextArea.class).size());
	}

	@Test
	public void ayudaMarcasConCuatroEtiquetas() {
		DIAG d = abrir(2);
		assertEquals("AYUDA --> Captura y modificación de marcas", d.getTitle());
		assertEquals(630, d.getWidth());
		List<JLabel> labels = hijos(d, JLabel.class);
		assertEquals(4, labels.size());
		for (JLabel l : labels)
			assertNotNull(l.getIcon());
	}

	@Test
	public void erroresSeCierranSolosALosCincoSegundos() throws Exception {
		String[][] casos = {
				{ "ERROR --> Número de marca incorrecto", "Debe estar entre 1 y 9999." },
				{ "ERROR --> Número ya existe", "Favor de ingresar uno nuevo" } };
		for (int tipo = 3; tipo <= 4; tipo++) {
			DIAG d = abrir(tipo);
			assertEquals(casos[tipo - 3][0], d.getTitle());
			assertTrue(hijos(d, JTextArea.class).get(0).getText().endsWith(casos[tipo - 3][1]));
			// Still open after four seconds but ended by five and a half, so the close falls near
			// five seconds.
			Thread.sleep(4000);
			assertTrue(d.isDisplayable());
			Thread.sleep(1500);
			// An empty task run and awaited on the event thread lets any close queued there finish
			// before the checks.
			SwingUtilities.invokeAndWait(() -> { });
			assertTerminado(d);
		}
	}

	@Test
	public void cerrarLaVentanaTerminaElDialogo() {
		DIAG d = abrir(1);
		d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
		assertTerminado(d);
	}

	@Test
	public void tipoDesconocidoDaDialogoVacio() {
		// Tipo 5 is outside the four known ones.
		DIAG d = abrir(5);
		assertEquals("", d.getTitle());
		assertEquals(0, d.getWidth());
		assertEquals(0, d.getHeight());
		assertEquals(0, hijos(d, Component.class).size());
	}
}
