package unnamed;

// Writes a settings request as LocationParcels writes any parcelable: a presence marker, then it.
public class SettingsParcels extends LocationParcels {
}
