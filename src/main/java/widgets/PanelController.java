package widgets;

/** A panel that reacts to a click on the view it controls. */
public interface PanelController {
    void handleClick();
}
