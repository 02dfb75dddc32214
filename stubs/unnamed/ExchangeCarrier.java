package unnamed;

/**
 * Stand-in for OkHttp's ExchangeCodec.Carrier: the connection an exchange runs on;
 * noNewExchanges() stops it from taking further exchanges (after an I/O failure).
 */
public interface ExchangeCarrier {
    void noNewExchanges();
}
