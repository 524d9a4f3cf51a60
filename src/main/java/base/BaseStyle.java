package base;

/**
 * The common base of the styles in styles/.
 */
public abstract class BaseStyle {
}
