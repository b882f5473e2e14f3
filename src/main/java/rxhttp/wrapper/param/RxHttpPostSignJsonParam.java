package rxhttp.wrapper.param;

import a.a.a.a.b.f;

/**
 * Adds no members; every builder method is inherited from RxHttpJsonParam.
 */
public class RxHttpPostSignJsonParam extends RxHttpJsonParam {

    public RxHttpPostSignJsonParam(f param) {
        super(param);
    }

}
