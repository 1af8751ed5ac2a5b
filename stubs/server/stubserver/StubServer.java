package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.imageio.ImageIO;

/**
 * 本地替代后端：代替应用访问的四个远程服务（NetworkService、VideoService、AIService、ChatService），
 * 用 JDK 自带的 com.sun.net.httpserver 在 127.0.0.1 上监听这些服务地址里的端口。
 * 应用通过 -Djdk.net.hosts.file=stubs/hosts 把 .example 域名解析到本机；
 * ChatService 通过 MMKV 设置 GOD_MODE_HOST_AI = {@link #CHAT_BASE_URL} 指向这里。
 * 各业务区的接口写在本包的 *Handlers 类里（实现 {@link Area}），启动时自动注册。
 */
public final class StubServer {

    /** NetworkService.BASE_URL 与 AIService.BASE_URL 的端口 */
    public static final int PORT_HTTP = 80;
    /** MMKV GOD_MODE_HOST 默认地址（及设置页测试服务器）的端口 */
    public static final int PORT_GOD_MODE = 8093;
    /** RetrofitFactory.VIDEO_URL 的端口 */
    public static final int PORT_VIDEO = 809;
    /** ChatService 的端口，经 GOD_MODE_HOST_AI 设置访问 */
    public static final int PORT_CHAT = 7099;
    /** 旧版本图书商城（HttpRequestUrl.base_url_book）与直播服务（HttpRequestUrl.url）的端口 */
    public static final int PORT_OLD_MALL = 8085;
    public static final int PORT_OLD_LIVE = 8081;
    /** MMKV 键 GOD_MODE_HOST_AI 应设的值（域名在 stubs/hosts 里） */
    public static final String CHAT_BASE_URL = "http://chat.stub.example:" + PORT_CHAT + "/";
    /** 本服务给出的文件、图片地址所用的主机 */
    public static final String FILE_HOST = "http://www.standard-service.example/";

    private static final String RUNNING_KEY = "stubserver.running";
    private static StubServer instance;

    private final State state;
    private final Router router = new Router();
    private final List<HttpServer> servers = new ArrayList<>();

    private StubServer(State state) {
        this.state = state;
    }

    /**
     * 启动服务（每个 JVM 只启动一次，再次调用返回同一实例）。
     * Robolectric 的每个沙箱各自加载本类：另一个沙箱里启动的服务会先被停下（经 JDK 的 Runnable 传递），
     * 再在本沙箱里以新的种子状态启动。
     */
    public static synchronized StubServer start() {
        if (instance == null) {
            Object other = System.getProperties().get(RUNNING_KEY);
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            StubServer server = new StubServer(State.load());
            try {
                server.registerAreas();
                for (int port : new int[]{PORT_HTTP, PORT_GOD_MODE, PORT_VIDEO, PORT_CHAT, PORT_OLD_MALL, PORT_OLD_LIVE}) {
                    server.bind(port);
                }
            } catch (IOException | URISyntaxException e) {
                server.stop();
                throw new IllegalStateException("stub server failed to start: " + e, e);
            }
            instance = server;
            System.getProperties().put(RUNNING_KEY, (Runnable) () -> {
                synchronized (StubServer.class) {
                    server.stop();
                    instance = null;
                }
            });
        }
        return instance;
    }

    public State state() {
        return state;
    }

    public Router router() {
        return router;
    }

    private void stop() {
        for (HttpServer s : servers) {
            s.stop(0);
        }
    }

    private void bind(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server-" + port);
            t.setDaemon(true);
            return t;
        }));
        server.start();
        servers.add(server);
    }

    /** 找出本包中所有名为 *Handlers 且实现 Area 的类，逐个注册。 */
    private void registerAreas() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        URL self = StubServer.class.getResource("StubServer.class");
        if ("jar".equals(self.getProtocol())) {
            JarFile jar = ((JarURLConnection) self.openConnection()).getJarFile();
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                String n = entries.nextElement().getName();
                if (n.startsWith("stubserver/")) {
                    names.add(n.substring("stubserver/".length()));
                }
            }
        } else {
            String[] files = new File(self.toURI()).getParentFile().list();
            if (files != null) {
                names.addAll(Arrays.asList(files));
            }
        }
        for (String f : names) {
            if (!f.endsWith("Handlers.class") || f.contains("$")) {
                continue;
            }
            try {
                Class<?> c = Class.forName("stubserver." + f.substring(0, f.length() - ".class".length()));
                if (Area.class.isAssignableFrom(c)) {
                    ((Area) c.getDeclaredConstructor().newInstance()).register(router);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                byte[] file;
                synchronized (state) {
                    file = state.file(path.substring("/files/".length()));
                }
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder(path));
                return;
            }
            Router.Handler handler = router.find(ex.getRequestMethod(), path);
            if (handler == null) {
                System.err.println("[stub-server] no handler for " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "application/json", Resp.fail(404, "no handler: " + path).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = new Call(state, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            JsonObject out;
            synchronized (state) {
                try {
                    out = handler.handle(call);
                } catch (Call.LoginExpired e) {
                    out = Resp.fail(99, "登录失效");
                    out.addProperty("code", 99);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", Resp.fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** 占位图：按路径取一种纯色的 PNG。 */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        float hue = (path.hashCode() & 0xff) / 255f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
