package unnamed;

/** The menu being prepared. */
public class MenuModel {
}
