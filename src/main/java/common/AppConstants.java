package common;

public class AppConstants extends app.common.AppConstants {
}
