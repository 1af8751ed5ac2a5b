package stubserver;

/**
 * 替代后端的一个业务区：在 {@link #register(Router)} 里登记本区的接口。
 * 实现类放在 stubserver 包里、类名以 Handlers 结尾、带无参构造，{@link StubServer#start()} 会自动注册。
 */
public interface Area {
    void register(Router router);
}
