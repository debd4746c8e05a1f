package core;

public class JsonSupport extends kc.JsonUtils {
}
