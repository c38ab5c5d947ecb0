/**
 * Colour handed to DIAG; DIAG reads none of its members.
 */
class GrColor {
}
