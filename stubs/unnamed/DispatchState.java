package unnamed;

/*
 * Material 3's Typography under the name DispatchAction (MaterialTheme's restart lambda) gives its
 * typography argument (part of the Compose stand-in): a Typography.
 */
public class DispatchState extends Typography {
}
