/*
 * RxJava Function holding fifteen captured values. For each ViewerWebtoonViewData.EpisodePass
 * emitted, it calls the static ViewerManageUseCase.handleEpisodePassStream with all of them, the
 * pass last, and emits what that call returns.
 */
package app.viewer.mappers;

import io.reactivex.functions.Function;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.serverapi.request.TicketType;

public final class EpisodePassStreamMapper implements Function {
    public final ViewerManageUseCase useCase;
    public final String firstText;
    public final long firstNumber;
    public final String secondText;
    public final String thirdText;
    public final long secondNumber;
    public final boolean firstFlag;
    public final long thirdNumber;
    /**
     * Boxed, so it may hold null as well as true or false.
     */
    public final Boolean option;
    public final TicketType ticketType;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;

    /**
     * Five of the six boolean flags form one run after ticketType. Because all are plain booleans,
     * a transposed argument at the construction site compiles and silently changes what
     * handleEpisodePassStream receives.
     */
    public EpisodePassStreamMapper(ViewerManageUseCase useCase, String firstText, long firstNumber, String secondText, String thirdText, long secondNumber, boolean firstFlag, long thirdNumber, Boolean option, TicketType ticketType, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.useCase = useCase;
        this.firstText = firstText;
        this.firstNumber = firstNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.thirdNumber = thirdNumber;
        this.option = option;
        this.ticketType = ticketType;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
    }

    @Override
    public final Object apply(Object obj) {
        // The emitted item is cast to EpisodePass, so any other type throws ClassCastException;
        // the nullable Boolean option is forwarded as is.
        return ViewerManageUseCase.handleEpisodePassStream(this.useCase, this.firstText, this.firstNumber, this.secondText, this.thirdText, this.secondNumber, this.firstFlag, this.thirdNumber, this.option, this.ticketType, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.sixthFlag, (ViewerWebtoonViewData.EpisodePass) obj);
    }
}
