package event;

/** Asks GplActivity to open the drawer menu. */
public class CalcEvent {
}
