// Stand-in for the static map service the trip's end asks for the trip's map (Google's, a renderer,
// can't be had): it answers each request with a plain PNG image of the size asked
// (size=WIDTHxHEIGHT) and draws no map. It reads the request from the socket itself, as the map's
// query holds characters (|) that the JDK's HTTP server refuses.
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class StaticMapServer {
  private static final Pattern SIZE = Pattern.compile("[?&]size=(\\d{1,4})x(\\d{1,4})[& ]");
  private final ServerSocket socket;

  StaticMapServer(int port) {
    try {
      socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    Thread thread = new Thread(this::serve, "static maps");
    thread.setDaemon(true);
    thread.start();
  }

  int port() {
    return socket.getLocalPort();
  }

  void stop() {
    try {
      socket.close();
    } catch (IOException ignored) {
      // Closed already.
    }
  }

  /** Each request in turn: a GET whose request line asks a size gets the image, any other a 400. */
  private void serve() {
    while (!socket.isClosed()) {
      try (Socket client = socket.accept()) {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
        String request = String.valueOf(in.readLine());
        for (String header = in.readLine(); header != null && !header.isEmpty(); header = in.readLine()) {
          // The headers ask nothing of a renderer.
        }
        Matcher size = SIZE.matcher(request);
        byte[] body = size.find() ? image(Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2))) : new byte[0];
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + (body.length > 0 ? "200 OK" : "400 Bad Request") + "\r\nContent-Type: image/png\r\nContent-Length: "
            + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
      } catch (IOException e) {
        // The socket was closed, or the app went away mid-request.
      }
    }
  }

  /** A plain image of the map's colour, or none for a size of 0. */
  private static byte[] image(int width, int height) throws IOException {
    if (width == 0 || height == 0) {
      return new byte[0];
    }
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(new Color(0xDCE8D2));
    graphics.fillRect(0, 0, width, height);
    graphics.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }
}
