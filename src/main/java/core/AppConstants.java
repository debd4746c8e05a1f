package core;

public class AppConstants extends app.common.AppConstants {
}
