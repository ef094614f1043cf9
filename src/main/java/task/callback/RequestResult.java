package task.callback;

/**
 * Both accessors return Object, so callers need the concrete implementation to use them.
 */
public interface RequestResult {
    // 返回的数据, 类型依据实现的子类而定
    Object getResult();

    // 返回的错误信息
    Object getError();
}
