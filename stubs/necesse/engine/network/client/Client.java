// Game stand-in: the client; a server command gets none.
package necesse.engine.network.client;

public class Client {
}
